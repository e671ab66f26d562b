// Stand-in for Minecraft 1.12.2: the game's own blocks that the mod names, and stone for the ground.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.material.Material;

public class Blocks {

    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft", "air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("minecraft", "stone");
    /**
     * Here glass_pane and sea_lantern are rock; the game makes both of glass.
     */
    public static final Block field_150410_aZ = new Block(Material.field_151576_e).setRegistryName("minecraft", "glass_pane");
    public static final Block field_180398_cJ = new Block(Material.field_151576_e).setRegistryName("minecraft", "sea_lantern");
    public static final Block field_192443_dR = new BlockColored(Material.field_151576_e).setRegistryName("minecraft", "concrete");
}
