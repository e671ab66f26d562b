// Stand-in for Minecraft 1.12.2: a number of one item, with its NBT.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item == null ? Items.field_190931_a : item;
        this.count = count;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int n) {
        count -= n;
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    /**
     * Unlike the game, a custom name in the display tag is ignored.
     */
    public String func_82833_r() {
        return item.func_77653_i(this);
    }

    public void func_77982_d(@Nullable NBTTagCompound tag) {
        this.tag = tag;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    @Override
    public String toString() {
        // The game prints count, unlocalized name and damage instead.
        return func_190916_E() + "x" + func_77973_b();
    }
}
