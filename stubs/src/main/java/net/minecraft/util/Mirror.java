// Stand-in for Minecraft 1.12.2: mirroring, as the rotation it gives a facing.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation func_185800_a(EnumFacing facing) {
        boolean alongZ = facing.func_82599_e() != 0;
        if (this == LEFT_RIGHT && alongZ || this == FRONT_BACK && facing.func_82601_c() != 0) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
}
