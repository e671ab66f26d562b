// Stand-in for Minecraft 1.12.2: the shape a block face shows its neighbour.
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID, UNDEFINED
}
