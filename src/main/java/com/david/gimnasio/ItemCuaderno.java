/*
 * Provides the training notebook item. On right-click, the server builds a PacketCuaderno snapshot
 * of the player's stats and sends it to that player, whose client then opens the notebook screen.
 * The item holds no state of its own; everything shown comes from the packet.
 */
package com.david.gimnasio;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** El cuaderno: al usarlo (clic derecho) abre la pantalla del cuaderno con los niveles. */
public class ItemCuaderno extends Item {

    public ItemCuaderno() {
        setRegistryName(Gimnasio.MODID, "cuaderno_entrenamiento");
        func_77655_b("gimnasio.cuaderno_entrenamiento");
        func_77625_d(1);
        func_77637_a(CreativeTabGimnasio.TAB);
    }

    @Override
    public String func_77653_i(ItemStack stack) { return "Cuaderno de entrenamiento"; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Only the server side builds and sends the packet, and only to a connected player. The
        // action still reports SUCCESS on both sides and leaves the held stack unchanged.
        if (!world.field_72995_K && player instanceof EntityPlayerMP) {
            Red.CANAL.sendTo(PacketCuaderno.de(player), (EntityPlayerMP) player);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        tooltip.add(TextFormatting.GRAY + Txt.t("Tus niveles de Fuerza y Resistencia"));
        tooltip.add(TextFormatting.GOLD + "Clic derecho: abrir");
    }
}
