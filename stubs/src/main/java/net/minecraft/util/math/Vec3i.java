// Stand-in for Minecraft 1.12.2: an integer x, y, z.
package net.minecraft.util.math;

public class Vec3i {

    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    /**
     * Minecraft prints the form Vec3i{x=1, y=2, z=3} under the actual class name; this stub prints
     * 1 2 3.
     */
    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
