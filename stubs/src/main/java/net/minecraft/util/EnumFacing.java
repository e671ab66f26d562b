// Stand-in for Minecraft 1.12.2: the six directions, with the horizontal index the game uses.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(-1, 0, 0), UP(-1, 0, 0), NORTH(2, 0, -1), SOUTH(0, 0, 1), WEST(1, -1, 0), EAST(3, 1, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int horizontalIndex;
    /**
     * Only horizontal offsets are kept; the game's enum also has a Y offset, which BlockPos here
     * takes from UP and DOWN instead.
     */
    private final int offsetX;
    private final int offsetZ;

    EnumFacing(int horizontalIndex, int offsetX, int offsetZ) {
        this.horizontalIndex = horizontalIndex;
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
    }

    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public EnumFacing func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            default: return func_176731_b(horizontalIndex + 2);
        }
    }

    /** Clockwise seen from above: NORTH, EAST, SOUTH, WEST. */
    public EnumFacing func_176746_e() {
        if (horizontalIndex < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return func_176731_b(horizontalIndex + 1);
    }

    public int func_82601_c() {
        return offsetX;
    }

    public int func_82599_e() {
        return offsetZ;
    }
}
