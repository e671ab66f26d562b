/*
 * Checks that consumables and accessories change training sessions on a punching bag or treadmill
 * as set in ConfigGimnasio. It also covers where an empty bottle goes, what the notebook's book
 * pages show, and what the tooltips say. Each case writes the config's static fields directly, and
 * restaurar reloads the config file after every case. This keeps one case's values from leaking
 * into the next.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreenBook;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

class ObjetosTest {

    /** Cargar el mod lee gimnasio.cfg: antes de cambiar ConfigGimnasio. */
    private static final Object SERVIDOR = Juego.SERVIDOR;

    @Test
    void losConsumiblesCambianElSiguienteEntreno() {
        ConfigGimnasio.xpMin = ConfigGimnasio.xpMax = 8; ConfigGimnasio.barritaRecuperacion = 5f;
        ConfigGimnasio.batidoSegundos = 7; ConfigGimnasio.isotonicaSegundos = 7;   // 140 ticks: una sesión sí, la siguiente no
        EntityPlayerMP p = Juego.jugador();
        BlockPos saco = Juego.colocar(p, "saco_boxeo", 300, 3);
        IEntrenamiento d = CapEntrenamiento.de(p);
        InventoryPlayer inv = p.field_71071_by;
        inv.func_70299_a(0, new ItemStack(ModItems.BATIDO));
        inv.func_70299_a(1, new ItemStack(ModItems.ISOTONICA));
        inv.func_70299_a(2, new ItemStack(ModItems.BARRITA));
        // Slot 0 is selected at first, so the shake is drunk; then slot 1 is selected for the
        // isotonic drink.
        usar(p);
        inv.field_70461_c = 1;
        usar(p);
        Juego.usar(p, saco);
        // Ticking through a whole session lets it finish and award XP and fatigue.
        Juego.ticks(ConfigGimnasio.sesionTicks);
        // 8*0.6*3 = 14.4 XP, con batido 18; fatiga 14*0.6 = 8.4, con isotónica 5.88
        for (Stat s : Stat.values()) {
            // The bag trains every Stat, so each one gets the same XP and fatigue.
            assertEquals(18, d.getXp(s));
            assertEquals(5.88f, d.getFatiga(s), 0.01f);
        }
        inv.field_70461_c = 2;
        usar(p);
        // The bar takes 5 off at once: 5.88 − 5 = 0.88.
        for (Stat s : Stat.values()) assertEquals(0.88f, d.getFatiga(s), 0.01f);
        Juego.ticks(ConfigGimnasio.cooldownTicks);
        Juego.usar(p, saco);
        Juego.ticks(ConfigGimnasio.sesionTicks);
        for (Stat s : Stat.values()) {
            // Only 14 more XP, not 18, shows the shake's boost ran out before this session.
            assertEquals(18 + 14, d.getXp(s));
            assertEquals(8.4f, d.getFatiga(s), 0.01f);
        }
    }

    @Test
    void laBotellaVaAlSueloAlInventarioOALaMano() {
        EntityPlayerMP p = Juego.jugador();
        InventoryPlayer inv = p.field_71071_by;
        // Slots 1..35 are filled, so the first empty bottle can only go to the ground.
        for (int i = 1; i < 36; i++) inv.func_70299_a(i, new ItemStack(ModItems.CUADERNO));
        inv.func_70299_a(0, new ItemStack(ModItems.BATIDO, 3));
        List<Entity> suelo = p.field_70170_p.field_72996_f;
        int n = suelo.size();
        Item botella = Items.field_151069_bo;
        usar(p);
        assertSame(botella, ((EntityItem) suelo.get(n)).func_92059_d().func_77973_b());
        // With slot 35 free, the next bottle goes into the inventory instead of the ground.
        inv.func_70299_a(35, ItemStack.field_190927_a);
        usar(p);
        assertSame(botella, inv.func_70301_a(35).func_77973_b());
        p.field_71075_bZ.field_75098_d = true;
        usar(p);
        // In creative mode no bottle is added: slot 35 keeps one and the ground count stays at n +
        // 1.
        assertEquals(1, inv.func_70301_a(35).func_190916_E());
        assertEquals(n + 1, suelo.size());
        p.field_71075_bZ.field_75098_d = false;
        inv.func_70299_a(0, new ItemStack(ModItems.BATIDO));
        // When the last drink in the hand is used up, the bottle takes its place in the hand.
        usar(p);
        assertSame(botella, p.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
    }

    @Test
    void losAccesoriosCuentanEnLaBarraOLaManoIzquierda() {
        ConfigGimnasio.xpMin = ConfigGimnasio.xpMax = 4;
        ConfigGimnasio.munequerasXp = 1f; ConfigGimnasio.zapatillasXp = 2f; ConfigGimnasio.bandaFatiga = 0.5f;
        EntityPlayerMP p = Juego.jugador(), q = Juego.jugador();
        BlockPos saco = Juego.colocar(p, "saco_boxeo", 310, 3), cinta = Juego.colocar(q, "cinta_correr", 320, 3);
        InventoryPlayer a = p.field_71071_by, b = q.field_71071_by;
        // Slot 40 is the off hand; slot 9 is the first slot past the hotbar (0..8), so the shoes
        // there must not count.
        a.func_70299_a(40, new ItemStack(ModItems.GUANTES));   // mano izquierda
        a.func_70299_a(1, new ItemStack(ModItems.MUNEQUERAS));
        a.func_70299_a(2, new ItemStack(ModItems.CINTURON));
        a.func_70299_a(8, new ItemStack(ModItems.BANDA));
        a.func_70299_a(9, new ItemStack(ModItems.ZAPATILLAS));   // fuera de la barra
        b.func_70299_a(0, new ItemStack(ModItems.GUANTES));
        b.func_70299_a(1, new ItemStack(ModItems.ZAPATILLAS));
        Juego.usar(p, saco);
        Juego.usar(q, cinta);
        Juego.ticks(ConfigGimnasio.sesionTicks);
        IEntrenamiento dp = CapEntrenamiento.de(p);
        // 4*0.6*3 = 7.2: Fuerza*(1 + 1 + 0.5) = 18, Resistencia*(1 + 0.5) = 10.8
        assertEquals(18, dp.getXp(Stat.FUERZA));
        // 10.8 shows as 11.
        assertEquals(11, dp.getXp(Stat.RESISTENCIA));
        // fatiga 14*0.6 = 8.4: cinturón -25 %, banda -50 %
        assertEquals(6.3f, dp.getFatiga(Stat.FUERZA), 0.01f);
        assertEquals(4.2f, dp.getFatiga(Stat.RESISTENCIA), 0.01f);
        // cinta: 4*3*(1 + 2), los guantes solo valen en el saco
        assertEquals(36, CapEntrenamiento.de(q).getXp(Stat.RESISTENCIA));
    }

    @Test
    void elCuadernoLlegaAlClienteConElEstadoDelJugador() {
        EntityPlayerMP p = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(p);
        // The boost ends 2400 ticks after now, which the page shows as 2 min.
        long ahora = p.field_70170_p.func_82737_E();
        d.setNivel(Stat.FUERZA, 3); d.setXp(Stat.FUERZA, 10); d.setFatiga(Stat.FUERZA, 50f);
        d.setNivel(Stat.RESISTENCIA, 20); d.setFatiga(Stat.RESISTENCIA, 95f);
        d.setUltimaFatiga(ahora); d.setBoostXp(ahora + 2400, 1.5f);
        p.field_71071_by.func_70299_a(40, new ItemStack(ModItems.CINTURON));
        p.field_71071_by.func_70299_a(8, new ItemStack(ModItems.BANDA));
        Minecraft mc = Minecraft.func_71410_x();
        // The current screen is cleared, so the cast below reads the screen the notebook opened.
        mc.field_71462_r = null;
        ModItems.CUADERNO.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
        String[] pag = ((GuiScreenBook) mc.field_71462_r).pages();
        assertEquals(6, pag.length);
        // Page 1 is strength and page 2 is endurance, after a first page not checked here.
        assertEquals("Fuerza\nNivel 3/20\n[=-----------]\nXP 10/85\nFatiga: 50 %\n\nBonus actuales:\n"
                + "+0.3 de daño\n+3.0 % al picar", pag[1]);
        assertEquals("Resistencia\nNivel 20/20\n[============]\nNivel máximo\nFatiga: 95 % (agotado)\n\n"
                + "Bonus actuales:\n+5.0 de vida (2.5 corazones)\n+5.0 % de velocidad", pag[2]);
        assertEquals("Efectos activos\n\nBatido: +50 % XP (2 min)\nCinturón de levantamiento\nBanda de sudor\n", pag[3]);
    }

    @Test
    void lasDescripcionesMuestranElEfectoConfigurado() {
        ConfigGimnasio.batidoXpFactor = 1.5f; ConfigGimnasio.isotonicaFatigaFactor = 0.6f; ConfigGimnasio.isotonicaSegundos = 180;
        ConfigGimnasio.barritaRecuperacion = 30f; ConfigGimnasio.guantesSacoXp = 0.4f; ConfigGimnasio.cinturonFatiga = 0.2f;
        ConfigGimnasio.munequerasXp = 0.3f; ConfigGimnasio.zapatillasXp = 0.15f; ConfigGimnasio.bandaFatiga = 0.35f;
        // The 10 min comes from the config file's shake duration, which this case does not set.
        assertEquals("+50 % de XP durante 10 min", linea(ModItems.BATIDO));
        assertEquals("-40 % de fatiga durante 3 min", linea(ModItems.ISOTONICA));
        assertEquals("-30 de fatiga al instante", linea(ModItems.BARRITA));
        assertEquals("+40 % de XP en el saco de boxeo", linea(ModItems.GUANTES));
        assertEquals("-20 % de fatiga de Fuerza", linea(ModItems.CINTURON));
        assertEquals("+30 % de XP de Fuerza", linea(ModItems.MUNEQUERAS));
        assertEquals("+15 % de XP de Resistencia", linea(ModItems.ZAPATILLAS));
        assertEquals("-35 % de fatiga de Resistencia", linea(ModItems.BANDA));
    }

    @AfterEach
    void restaurar() {
        // The file is the one in Juego's temporary game folder.
        ConfigGimnasio.cargar(new File(Juego.DIR, "config/gimnasio.cfg")); // vuelve a los valores del fichero
    }

    /** Termina de comer o beber lo que lleva en la mano. */
    private static void usar(EntityPlayerMP p) {
        ItemStack mano = p.func_184586_b(EnumHand.MAIN_HAND);
        // The stack returned by finishing use replaces the hand's stack, which is how an empty
        // bottle can end up in the hand.
        p.func_184611_a(EnumHand.MAIN_HAND, mano.func_77973_b().func_77654_b(mano, p.field_70170_p, p));
    }

    private static String linea(Item item) {
        List<String> l = new ArrayList<>();
        item.func_77624_a(new ItemStack(item), null, l, ITooltipFlag.TooltipFlags.NORMAL);
        // The first tooltip line is returned with its formatting codes removed.
        return TextFormatting.func_110646_a(l.get(0));
    }
}
