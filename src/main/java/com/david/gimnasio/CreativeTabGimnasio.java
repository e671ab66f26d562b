/*
 * Defines the mod's creative tab, titled "Gimnasio" and shown with an item stack of the
 * BANCO_PRESS block; TAB holds the single shared instance.
 */
package com.david.gimnasio;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CreativeTabGimnasio extends CreativeTabs {

    public static final CreativeTabs TAB = new CreativeTabGimnasio();

    public CreativeTabGimnasio() {
        super("gimnasio");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(Item.func_150898_a(ModBlocks.BANCO_PRESS));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_78024_c() {
        return "Gimnasio";
    }
}
