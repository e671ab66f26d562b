// Stand-in for Minecraft 1.12.2: 36 main slots (0..8 the hotbar) and the off hand (slot 40).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {

    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    /**
     * Armor slots 36 to 39 read empty here and cannot be set.
     */
    public ItemStack func_70301_a(int slot) {
        if (slot < field_70462_a.size()) return field_70462_a.get(slot);
        return slot == 40 ? field_184439_c.get(0) : ItemStack.field_190927_a;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < field_70462_a.size()) field_70462_a.set(slot, stack);
        else if (slot == 40) field_184439_c.set(0, stack);
    }

    /** Fills stacks of the same item first, then empty slots; false when nothing fitted. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack there = field_70462_a.get(i);
                // Unlike the game, stacks merge on the item alone, ignoring NBT and metadata, with
                // no priority for the held stack.
                if (pass == 0 && !there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()) {
                    int moved = Math.min(stack.func_190916_E(), there.func_77976_d() - there.func_190916_E());
                    there.func_190920_e(there.func_190916_E() + moved);
                    stack.func_190918_g(moved);
                } else if (pass == 1 && there.func_190926_b()) {
                    int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
                    field_70462_a.set(i, new ItemStack(stack.func_77973_b(), moved));
                    stack.func_190918_g(moved);
                }
            }
        }
        return stack.func_190916_E() < before;
    }
}
