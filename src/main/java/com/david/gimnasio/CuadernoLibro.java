/*
 * Builds a book item that shows a player's training progress from the values carried by a
 * PacketCuaderno. construir writes an intro page, one page each for FUERZA and RESISTENCIA, an
 * active-effects page and two advice pages, using the private helpers for the stat pages, bars and
 * numbers. Each page is passed through Txt.t and ITextComponent.Serializer, then stored in an NBT
 * list under "pages" next to "title" and "author". The helpers only read the packet and keep no
 * state between calls.
 */
package com.david.gimnasio;

import java.util.Locale;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/** Construye el libro que equivale al Cuaderno del entrenador. */
public class CuadernoLibro {

    /**
     * B opens bold text and R resets the formatting, so only the page heading is bold.
     */
    private static final String B = TextFormatting.BOLD.toString();
    private static final String R = TextFormatting.RESET.toString();

    /**
     * Locale.ROOT keeps a dot as the decimal mark whatever the server locale; 3.14 prints as
     * "3.1".
     */
    private static String f(double v) { return String.format(Locale.ROOT, "%.1f", v); }

    private static String barra(int xp, int sig) {
        // The 12-cell bar is filled in proportion to xp/sig. For example xp 50 and sig 120 give
        // round(5.0) = 5 filled cells. A sig of 0 or less (maximum level) fills the whole bar, and
        // the min keeps xp above sig from overflowing it.
        int llenos = sig <= 0 ? 12 : Math.min(12, Math.round(12f * xp / sig));
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < 12; i++) sb.append(i < llenos ? '=' : '-');
        return sb.append("]").toString();
    }

    private static String pagina(PacketCuaderno m, Stat s) {
        int i = s.ordinal();
        // A non-positive xpSig in the packet means the stat is at maximum level, which matches the
        // full bar drawn by barra.
        String xp = m.xpSig[i] <= 0 ? "Nivel m{a}ximo" : "XP " + m.xp[i] + "/" + m.xpSig[i];
        String bonus;
        // FUERZA shows damage and a mining percentage, and every other stat shows health and
        // speed. Fractions are multiplied by 100 for display, and health is halved for hearts, so
        // vida 4 reads "+4.0 de vida (2.0 corazones)".
        if (!m.bonosActivos) bonus = "Los bonus est{a}n desactivados en este servidor.";
        else if (s == Stat.FUERZA) bonus = "+" + f(m.dano) + " de da{n}o\n+" + f(m.mineria * 100)
                + " % al picar";
        else bonus = "+" + f(m.vida) + " de vida (" + f(m.vida / 2f) + " corazones)\n"
                + "+" + f(m.velocidad * 100) + " % de velocidad";
        // The "(agotado)" tag appears once fatigue reaches the packet's blocking threshold.
        String fatiga = "Fatiga: " + Math.round(m.fatiga[i]) + " %"
                + (m.fatiga[i] >= m.fatigaBloqueo ? " (agotado)" : "");
        return B + s.nombre + R + "\nNivel " + m.nivel[i] + "/" + m.nivelMax
                + "\n" + barra(m.xp[i], m.xpSig[i]) + "\n" + xp + "\n" + fatiga
                + "\n\nBonus actuales:\n" + bonus;
    }

    private static String paginaEfectos(PacketCuaderno m) {
        StringBuilder sb = new StringBuilder(B + "Efectos activos" + R + "\n\n");
        boolean alguno = false;
        // Remaining seconds are rounded up to whole minutes with (seg + 59) / 60, so 61 s shows 2
        // min and 60 s shows 1 min. A factor of 1.25 is shown as +25 %.
        if (m.boostXpSeg > 0) { sb.append("Batido: +")
                .append(Math.round((m.boostXpFactor - 1f) * 100)).append(" % XP (")
                .append((m.boostXpSeg + 59) / 60).append(" min)\n"); alguno = true; }
        // A fatigue factor below 1 is shown as a reduction, so 0.8 prints "-20 %".
        if (m.boostFatigaSeg > 0) { sb.append("Isot{o}nica: -")
                .append(Math.round((1f - m.boostFatigaFactor) * 100)).append(" % fatiga (")
                .append((m.boostFatigaSeg + 59) / 60).append(" min)\n"); alguno = true; }
        String[] nombres = {"Guantes de boxeo", "Cintur{o}n de levantamiento",
                "Mu{n}iqueras", "Zapatillas de running", "Banda de sudor"};
        for (int i = 0; i < nombres.length; i++) {
            // Bit i of the accesorios mask selects nombres[i]. Bits above the fifth have no name
            // and are ignored.
            if ((m.accesorios & (1 << i)) != 0) { sb.append(nombres[i]).append("\n"); alguno = true; }
        }
        // The help text is added only when no boost and no accessory was listed.
        if (!alguno) sb.append("Ninguno ahora mismo.\n\nLos batidos y las bebidas dan efectos "
                + "temporales. Los accesorios funcionan en la barra de acceso r{a}pido o en la "
                + "mano izquierda.");
        return sb.toString();
    }

    public static ItemStack construir(PacketCuaderno m) {
        // The page order is fixed. Tip text depends on modoSesion, and cooldown is converted from
        // ticks to seconds by dividing by 20, so 60 ticks read "3 s".
        String[] paginas = {
                B + "Cuaderno de entrenamiento" + R + "\n\nTu progreso en el gimnasio.\n\n"
                        + "Entrena con clic derecho en las m{a}quinas para ganar Fuerza y "
                        + "Resistencia.",
                pagina(m, Stat.FUERZA),
                pagina(m, Stat.RESISTENCIA),
                paginaEfectos(m),
                B + "Consejos" + R + "\n\n"
                        + (m.modoSesion
                        ? "Clic derecho en una m{a}quina y qu{e}date quieto " + m.sesionSeg
                        + " s. Si te mueves o te golpean, se cancela."
                        : "Clic derecho en una m{a}quina para entrenar. Entre una serie y otra "
                        + "hay que esperar " + Math.round(m.cooldown / 20f) + " s.")
                        + "\n\nHace falta al menos " + m.hambreMin + " de hambre.",
                B + "Fatiga" + R + "\n\nCada serie cansa el m{u}sculo: con fatiga alta ganas "
                        + "menos XP y al llegar al " + Math.round(m.fatigaBloqueo)
                        + " % no puedes entrenar ese m{u}sculo.\n\n"
                        + "Para descansar: estira en una esterilla o duerme.\n\n"
                        + "Fuerza: pesas y poleas.\nResistencia: cinta, bicis, remo...\n"
                        + "El saco entrena las dos."
        };

        ItemStack libro = new ItemStack(Items.field_151164_bB);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("title", "Cuaderno de entrenamiento");
        tag.func_74778_a("author", "Gimnasio");
        NBTTagList lista = new NBTTagList();
        // Pages are kept in array order, so the book shows them in the same sequence.
        for (String p : paginas)
            lista.func_74742_a(new NBTTagString(ITextComponent.Serializer.func_150696_a(
                    new TextComponentString(Txt.t(p)))));
        tag.func_74782_a("pages", lista);
        libro.func_77982_d(tag);
        return libro;
    }
}
