// Stand-in for Minecraft 1.12.2: the game's own items that the mod names, and the empty item.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    public static final Item field_190931_a = new Item().setRegistryName("minecraft", "air");
    public static final Item field_151069_bo = new Item().func_77655_b("glassBottle").setRegistryName("minecraft", "glass_bottle");
    public static final Item field_151164_bB = new Item().func_77625_d(16).setRegistryName("minecraft", "written_book");
}
