// Stand-in for Minecraft 1.12.2: food, eaten when the player can eat (or always, when set so).
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFood extends Item {

    private final int healAmount;
    private final float saturation;
    private boolean alwaysEdible;

    public ItemFood(int amount, float saturation, boolean isWolfsFavoriteMeat) {
        this.healAmount = amount;
        this.saturation = saturation;
    }

    public ItemFood func_77848_i() {
        alwaysEdible = true;
        return this;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The game also plays a burp sound and records stats here.
            player.func_71024_bL().func_75122_a(healAmount, saturation);
            func_77849_c(stack, world, player);
        }
        stack.func_190918_g(1);
        return stack;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Unlike the game, this starts no eating and ignores the player's damage immunity.
        boolean canEat = alwaysEdible || player.func_71024_bL().func_75116_a() < 20;
        return new ActionResult<ItemStack>(canEat ? EnumActionResult.SUCCESS : EnumActionResult.FAIL, player.func_184586_b(hand));
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.EAT;
    }
}
