/*
 * Declares a floor block with its own material, hardness 0.8, resistance 4.0 and a fixed sound,
 * registered under the mod id in the gimnasio creative tab, with no behaviour beyond Block.
 */
package com.david.gimnasio;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/** Bloque de suelo del gimnasio. */
public class BlockSuelo extends Block {

    private static final Material SUELO = new Material(MapColor.field_151646_E);

    public BlockSuelo(String name) {
        super(SUELO);
        setRegistryName(Gimnasio.MODID, name);
        func_149663_c("gimnasio." + name);
        func_149711_c(0.8F);
        func_149752_b(4.0F);
        func_149672_a(SoundType.field_185854_g);
        func_149647_a(CreativeTabGimnasio.TAB);
    }
}
