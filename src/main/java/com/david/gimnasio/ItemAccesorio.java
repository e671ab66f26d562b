/*
 * Defines an equippable accessory item whose effect is chosen by the Accesorios.Tipo given at
 * construction. The constructor sets the registry name from the id and puts the item in the mod's
 * creative tab. The display-name override returns the stored nombre directly. In the tooltip, the
 * type only selects which ConfigGimnasio value is shown; that fraction becomes a whole percentage,
 * followed by a fixed line about where the item works.
 */
package com.david.gimnasio;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Accesorio equipable que potencia la subida de stats. Se equipa en la barra rápida o en la mano izquierda. */
public class ItemAccesorio extends Item {

    /**
     * Public so other code can read which effect this accessory carries.
     */
    public final Accesorios.Tipo tipo;
    private final String nombre;

    public ItemAccesorio(String id, String nombre, Accesorios.Tipo tipo) {
        this.tipo = tipo;
        this.nombre = nombre;
        setRegistryName(Gimnasio.MODID, id);
        func_77655_b("gimnasio." + id);
        func_77625_d(1);
        func_77637_a(CreativeTabGimnasio.TAB);
    }

    @Override
    public String func_77653_i(ItemStack stack) { return nombre; }

    /**
     * Turns a fraction into a rounded percentage, e.g. 0.15f gives 15 and 0.125f gives 12.5, which
     * rounds to 13.
     */
    private static int pct(float f) { return Math.round(f * 100f); }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        String efecto;
        // Any type without its own case, which among the shown types is BANDA, shows the
        // Resistencia fatigue reduction.
        switch (tipo) {
            case GUANTES: efecto = "+" + pct(ConfigGimnasio.guantesSacoXp) + " % de XP en el saco de boxeo"; break;
            case CINTURON: efecto = "-" + pct(ConfigGimnasio.cinturonFatiga) + " % de fatiga de Fuerza"; break;
            case MUNEQUERAS: efecto = "+" + pct(ConfigGimnasio.munequerasXp) + " % de XP de Fuerza"; break;
            case ZAPATILLAS: efecto = "+" + pct(ConfigGimnasio.zapatillasXp) + " % de XP de Resistencia"; break;
            default: efecto = "-" + pct(ConfigGimnasio.bandaFatiga) + " % de fatiga de Resistencia"; break;
        }
        tooltip.add(TextFormatting.GREEN + efecto);
        tooltip.add(TextFormatting.GRAY + Txt.t("Funciona en la barra de acceso r{a}pido o en la mano izquierda"));
    }
}
