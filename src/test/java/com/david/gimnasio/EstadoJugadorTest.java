/*
 * Checks what a player sees and keeps from training. This covers the HUD drawn on the client
 * overlay event, attribute bonuses from levels, removal of those bonuses on the hundred-tick check
 * once they are disabled, and the capability surviving logout, death, respawn and dimension
 * changes. HUD checks post a RenderGameOverlayEvent and compare the captured drawing commands as
 * text. ConfigGimnasio fields are static and shared, so each test saves the ones it touches and
 * restores them in finally.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class EstadoJugadorTest {

    @Test
    void elHudMuestraFatigaYSesion() {
        int x = ConfigGimnasio.hudX, y = ConfigGimnasio.hudY;
        float rec = ConfigGimnasio.recuperacionPorMinuto;
        EntityPlayerMP j = Juego.jugador();
        try {
            ConfigGimnasio.hudX = 200;
            ConfigGimnasio.hudY = 100;
            ConfigGimnasio.recuperacionPorMinuto = 0F;
            IEntrenamiento d = CapEntrenamiento.de(j);
            d.setFatiga(Stat.FUERZA, 50F);
            d.setFatiga(Stat.RESISTENCIA, 100F);
            BlockPos pos = Juego.colocar(j, "banco_press", 410, 10);
            j.func_70107_b(410.5, 64, 9.5);
            // A banco_press session run for 60 ticks leaves the session bar half full while
            // drawing.
            Juego.usar(j, pos);
            Juego.ticks(60);
            String hud = dibujar();
            // The box starts 3 px before the HUD origin (200,100 gives 197,97). Rows are 11 px
            // apart (100, 111, 122), and each bar starts at x 225 and is 48 px wide when full. FUE
            // at 50 % draws 24 px (225 to 249), RES at 100 % draws 48 px (225 to 273), and the
            // half-done session draws 24 px.
            for (String linea : new String[]{"rect 197,97 a 277,134 color 90000000", "texto 'FUE' en 200,100",
                    "rect 225,102 a 249,107 color FFFFFF28", "texto 'RES' en 200,111", "rect 225,113 a 273,118 color FFFF0028",
                    "texto 'SES' en 200,122", "rect 225,124 a 249,129 color FF3FA9F5"}) {
                assertTrue(hud.contains(linea), hud);
            }
        } finally {
            // The player is logged out even if an assertion fails.
            Juego.SERVIDOR.logout(j);
            ConfigGimnasio.hudX = x;
            ConfigGimnasio.hudY = y;
            ConfigGimnasio.recuperacionPorMinuto = rec;
        }
    }

    @Test
    void elHudSeCallaSinFatigaOOculto() {
        boolean solo = ConfigGimnasio.hudSoloConFatiga, mostrar = ConfigGimnasio.hudMostrar;
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        try {
            d.setFatiga(Stat.FUERZA, 0.5F);
            d.setUltimaFatiga(j.field_70170_p.func_82737_E());
            Entrenar.enviarEstado(j, -1F);
            // While hudSoloConFatiga is on, a fatigue of 0.5 is not enough to draw anything.
            assertEquals("", dibujar());
            ConfigGimnasio.hudSoloConFatiga = false;
            String hud = dibujar();
            // With the switch off, the box sits at the default hudX of 6, hence 3,3. With two rows
            // it is 26 px tall instead of the 37 for three, and no session row is drawn.
            assertTrue(hud.startsWith("[hud] rect 3,3 a 83,29 color 90000000"), hud);
            assertTrue(!hud.contains("SES"), hud);
            ConfigGimnasio.hudMostrar = false;
            assertEquals("", dibujar());
            ConfigGimnasio.hudMostrar = true;
            // The HUD also stays hidden when this client option on mc.field_71474_y is set, so it
            // is reset in finally.
            mc.field_71474_y.field_74319_N = true;
            assertEquals("", dibujar());
        } finally {
            mc.field_71474_y.field_74319_N = false;
            ConfigGimnasio.hudSoloConFatiga = solo;
            ConfigGimnasio.hudMostrar = mostrar;
        }
    }

    @Test
    void losNivelesDanBonos() {
        EntityPlayerMP j = Juego.jugador();
        Juego.SERVIDOR.executeCommand(j, "gimnasio set " + j.func_70005_c_() + " fuerza 10");
        Juego.SERVIDOR.executeCommand(j, "gimnasio set " + j.func_70005_c_() + " resistencia 8");
        // Each attribute is its base plus level × per-level amount. Damage starts at 1, maximum
        // health at 20, speed is 0.1 scaled by the percentage, and mining speed is multiplied.
        assertEquals(1 + 10 * ConfigGimnasio.fuerzaDanoPorNivel, valor(j, 0), 1e-6);
        assertEquals(20 + 8 * ConfigGimnasio.resistenciaVidaPorNivel, j.func_110138_aP(), 1e-6);
        assertEquals(0.1 * (1 + 8 * ConfigGimnasio.resistenciaVelocidadPorNivel), valor(j, 2), 1e-6);
        assertEquals(1 + 10 * ConfigGimnasio.fuerzaMineriaPorNivel, picar(j), 1e-6);
    }

    @Test
    void losBonosSeQuitanCadaCienTicks() {
        boolean bonos = ConfigGimnasio.habilitarBonos;
        EntityPlayerMP j = Juego.jugador();
        try {
            Juego.SERVIDOR.executeCommand(j, "gimnasio set " + j.func_70005_c_() + " fuerza 10");
            Juego.SERVIDOR.executeCommand(j, "gimnasio set " + j.func_70005_c_() + " resistencia 8");
            // Health is set to 22, above the base 20, to see it cut down when the maximum drops.
            j.func_70606_j(22F);
            ConfigGimnasio.habilitarBonos = false;
            // Break speed is checked on each event, so it falls back to 1 as soon as bonuses are
            // disabled.
            assertEquals(1F, picar(j), 1e-6);
            // The loop runs until the player's tick count is one before a multiple of 100. The
            // bonuses are still present there, as the maximum of 22 shows.
            for (int i = j.field_70173_aa % 100; i < 99; i++) Juego.SERVIDOR.tick();
            assertEquals(22F, j.func_110138_aP(), 1e-6);
            // This tick reaches the multiple of 100, which removes every attribute bonus and cuts
            // health to the new maximum of 20.
            Juego.SERVIDOR.tick();
            assertEquals(1.0, valor(j, 0), 1e-9);
            assertEquals(20F, j.func_110138_aP(), 1e-9);
            assertEquals(0.1, valor(j, 2), 1e-9);
            assertEquals(20F, j.func_110143_aJ(), 1e-9);
        } finally {
            ConfigGimnasio.habilitarBonos = bonos;
        }
    }

    @Test
    void elEntrenamientoSeGuardaAlSalirMorirYViajar() {
        EntityPlayerMP j = Juego.jugador();
        String nombre = j.func_70005_c_();
        IEntrenamiento d = CapEntrenamiento.de(j);
        long t = j.field_70170_p.func_82737_E();
        d.setNivel(Stat.FUERZA, 7);
        d.setXp(Stat.FUERZA, 33);
        d.setNivel(Stat.RESISTENCIA, 4);
        d.setFatiga(Stat.RESISTENCIA, 42F);
        d.setUltimaFatiga(t);
        d.setUltimoEntreno(t - 5);
        d.setBoostXp(t + 1000, 1.5F);
        d.setBoostFatiga(t + 2000, 0.7F);
        // Rejoining by name creates a new player, so the capability must come back from saved
        // data.
        Juego.SERVIDOR.logout(j);
        j = Juego.SERVIDOR.join(nombre);
        igual(d, CapEntrenamiento.de(j));
        assertEquals(1 + 7 * ConfigGimnasio.fuerzaDanoPorNivel, valor(j, 0), 1e-6);
        // Death and respawn with the default conservarAlMorir keep all data and reapply the health
        // bonus.
        j.func_70606_j(0F);
        j = Juego.SERVIDOR.respawn(j);
        igual(d, CapEntrenamiento.de(j));
        assertEquals(20 + 4 * ConfigGimnasio.resistenciaVidaPorNivel, j.func_110138_aP(), 1e-6);
        Juego.SERVIDOR.changeDimension(j, -1);
        igual(d, CapEntrenamiento.de(j));
        assertEquals(20 + 4 * ConfigGimnasio.resistenciaVidaPorNivel, j.func_110138_aP(), 1e-6);
        // The player is brought back to dimension 0.
        Juego.SERVIDOR.changeDimension(j, 0);
    }

    @Test
    void morirSinConservarEmpiezaDeCero() {
        boolean conservar = ConfigGimnasio.conservarAlMorir;
        EntityPlayerMP j = Juego.jugador();
        try {
            ConfigGimnasio.conservarAlMorir = false;
            CapEntrenamiento.de(j).setNivel(Stat.FUERZA, 5);
            // A Clone that is not a death, as the false argument marks, still copies the data
            // while conservarAlMorir is off.
            EntityPlayerMP copia = new EntityPlayerMP(Juego.SERVIDOR.func_71218_a(0), j.func_70005_c_());
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(copia, j, false));
            assertEquals(5, CapEntrenamiento.de(copia).getNivel(Stat.FUERZA));
            j.func_70606_j(0F);
            // A real death followed by respawn starts from level 0 and the base damage of 1.0.
            j = Juego.SERVIDOR.respawn(j);
            assertEquals(0, CapEntrenamiento.de(j).getNivel(Stat.FUERZA));
            assertEquals(1.0, valor(j, 0), 1e-9);
        } finally {
            ConfigGimnasio.conservarAlMorir = conservar;
        }
    }

    private static void igual(IEntrenamiento a, IEntrenamiento b) {
        assertEquals(resumen(a), resumen(b));
    }

    /**
     * Every per-stat value and every timer is joined into one string, so a single equality
     * compares whole capabilities and a failure shows all the values.
     */
    private static String resumen(IEntrenamiento d) {
        StringBuilder sb = new StringBuilder();
        for (Stat s : Stat.values()) sb.append(d.getNivel(s)).append(' ').append(d.getXp(s)).append(' ').append(d.getFatiga(s)).append(' ');
        return sb.append(d.getUltimoEntreno()).append(' ').append(d.getUltimaFatiga()).append(' ').append(d.getBoostXpHasta())
                .append(' ').append(d.getBoostXpFactor()).append(' ').append(d.getBoostFatigaHasta()).append(' ')
                .append(d.getBoostFatigaFactor()).toString();
    }

    /** 0: daño de ataque, 2: velocidad. */
    private static double valor(EntityPlayerMP j, int cual) {
        return j.func_110148_a(cual == 0 ? SharedMonsterAttributes.field_111264_e
                : SharedMonsterAttributes.field_111263_d).func_111126_e();
    }

    private static float picar(EntityPlayerMP j) {
        // The original speed is 1, so the new speed is exactly the multiplier that the listeners
        // apply.
        PlayerEvent.BreakSpeed e = new PlayerEvent.BreakSpeed(j, 1F);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getNewSpeed();
    }

    /**
     * The captured drawing text is trimmed, so an empty string means nothing was drawn.
     */
    private static String dibujar() {
        return Juego.salida(() -> MinecraftForge.EVENT_BUS.post(
                new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL))).trim();
    }
}
