// Stand-in for Minecraft 1.12.2: a block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {

    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * This always builds a new position, while the game returns the same instance when all three
     * offsets are zero.
     */
    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177967_a(EnumFacing facing, int n) {
        int dy = facing == EnumFacing.UP ? n : facing == EnumFacing.DOWN ? -n : 0;
        return func_177982_a(facing.func_82601_c() * n, dy, facing.func_82599_e() * n);
    }
}
