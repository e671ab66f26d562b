/*
 * Implements food and drink items that feed the player like normal food and then apply a gym
 * effect chosen by Tipo. After eating, server-side code either stores a timed XP or fatigue boost
 * in the player's IEntrenamiento data or removes fatigue at once, then notifies the player. Drinks
 * use the drinking animation, get a stack limit of 16 and hand back a botella item after use. The
 * tooltip repeats the same percentages and durations, computed from ConfigGimnasio.
 */
package com.david.gimnasio;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Consumibles del gimnasio: el batido y la isotónica dan un efecto temporal; la barrita quita fatiga al instante. */
public class ItemConsumible extends ItemFood {

    public enum Tipo { BATIDO, ISOTONICA, BARRITA }

    private final Tipo tipo;
    private final String nombre;
    private final boolean bebida;

    public ItemConsumible(String id, String nombre, int hunger, float saturation, Tipo tipo, boolean bebida) {
        super(hunger, saturation, false);
        this.tipo = tipo;
        this.nombre = nombre;
        this.bebida = bebida;
        setRegistryName(Gimnasio.MODID, id);
        func_77655_b("gimnasio." + id);
        func_77848_i();
        func_77637_a(CreativeTabGimnasio.TAB);
        // Only drinks change the stack limit; solid items keep the parent's default.
        if (bebida) func_77625_d(16);
    }

    @Override
    public String func_77653_i(ItemStack stack) { return nombre; }

    @Override
    public EnumAction func_77661_b(ItemStack stack) { return bebida ? EnumAction.DRINK : EnumAction.EAT; }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        // Effects are written only when field_72995_K is false, so the player's training data is
        // changed on one side only.
        if (world.field_72995_K) return;
        IEntrenamiento d = CapEntrenamiento.de(player);
        // A player without training data still gets the food value but no gym effect.
        if (d == null) return;
        long ahora = world.func_82737_E();
        switch (tipo) {
            case BATIDO:
                // The boost end is stored as an absolute world time in ticks: at 20 ticks per
                // second, 300 seconds ends 6000 ticks after ahora.
                d.setBoostXp(ahora + ConfigGimnasio.batidoSegundos * 20L, ConfigGimnasio.batidoXpFactor);
                // The percentage comes from the factor, so 1.25 shows +25 %. The minutes are
                // rounded, so 90 seconds shows 2 min.
                Entrenar.aviso(player, TextFormatting.GREEN + Txt.t("Batido de prote{i}na: +")
                        + Math.round((ConfigGimnasio.batidoXpFactor - 1f) * 100f) + " % XP durante "
                        + Math.round(ConfigGimnasio.batidoSegundos / 60f) + " min");
                break;
            case ISOTONICA:
                d.setBoostFatiga(ahora + ConfigGimnasio.isotonicaSegundos * 20L, ConfigGimnasio.isotonicaFatigaFactor);
                // Here the factor scales fatigue down, so 0.75 shows -25 %.
                Entrenar.aviso(player, TextFormatting.AQUA + Txt.t("Bebida isot{o}nica: -")
                        + Math.round((1f - ConfigGimnasio.isotonicaFatigaFactor) * 100f) + " % de fatiga durante "
                        + Math.round(ConfigGimnasio.isotonicaSegundos / 60f) + " min");
                break;
            default:
                Entrenar.quitarFatiga(player, ConfigGimnasio.barritaRecuperacion);
                break;
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entidad) {
        // The parent consumes one item and applies the food first; resto is what is left of the
        // stack.
        ItemStack resto = super.func_77654_b(stack, world, entidad);
        // The botella is given only for drinks, only to players, and only when the player's
        // field_75098_d flag is false.
        if (bebida && entidad instanceof EntityPlayer && !((EntityPlayer) entidad).field_71075_bZ.field_75098_d) {
            EntityPlayer jugador = (EntityPlayer) entidad;
            ItemStack botella = new ItemStack(Items.field_151069_bo);
            // An emptied stack is replaced by the botella in the hand. Otherwise the botella is
            // offered to the inventory and passed to func_71019_a if that fails.
            if (resto.func_190926_b()) return botella;
            if (!jugador.field_71071_by.func_70441_a(botella)) jugador.func_71019_a(botella, false);
        }
        return resto;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        switch (tipo) {
            case BATIDO:
                tooltip.add(TextFormatting.GREEN + "+" + Math.round((ConfigGimnasio.batidoXpFactor - 1f) * 100f)
                        + " % de XP durante " + Math.round(ConfigGimnasio.batidoSegundos / 60f) + " min");
                break;
            case ISOTONICA:
                tooltip.add(TextFormatting.AQUA + "-" + Math.round((1f - ConfigGimnasio.isotonicaFatigaFactor) * 100f)
                        + " % de fatiga durante " + Math.round(ConfigGimnasio.isotonicaSegundos / 60f) + " min");
                break;
            default:
                // The barrita shows its recovery as a rounded absolute amount, not as a
                // percentage.
                tooltip.add(TextFormatting.GREEN + "-" + Math.round(ConfigGimnasio.barritaRecuperacion)
                        + Txt.t(" de fatiga al instante"));
                break;
        }
    }
}
