/*
 * Exercises machine training end to end on the test server. It covers timed sessions, the instant
 * mode, refusals for cooldown, hunger and fatigue, stretching on the recovery mat, and fatigue
 * that falls over time. Each test places its machine in its own x column and stands the player in
 * front, then matches the text captured from a use or from a run of ticks. Tests change
 * ConfigGimnasio fields freely because restaurar reloads the shared config file after every test.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;

/** Entrenar en las máquinas: sesiones, modo instantáneo, rechazos, estirar y fatiga. Zona x 200..299. */
class EntrenarTest {

    /** Cargar el mod lee gimnasio.cfg: antes de cambiar ConfigGimnasio. */
    private static final Object SERVIDOR = Juego.SERVIDOR;

    private static final Stat F = Stat.FUERZA, R = Stat.RESISTENCIA;

    @AfterEach
    void restaurar() {
        ConfigGimnasio.cargar(new File(Juego.DIR, "config/gimnasio.cfg")); // vuelve a los valores del fichero
    }

    @Test
    void unaSesionCompletaDaXpSubeNivelCobraHambreYEmpiezaLaEspera() {
        ConfigGimnasio.xpMin = ConfigGimnasio.xpMax = 14; // 14 x 1.0 x 3 = 42: nivel 1 y 2 de sobra
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        BlockPos banco = colocar(j, "banco_press", 200);
        assertTrue(usar(j, banco).contains("Entrenas: Banco de press rojo - no te muevas"));
        // After 60 of the session's 120 ticks the bar shows 6 of 12 marks filled.
        assertTrue(ticks(60).contains("Banco de press rojo [======------] 3 s"));
        assertEquals(20, comida(j)); // 3 s x 1/6: medio punto en reserva
        // A second use while a session runs starts nothing and does not end or restart the current
        // one.
        usar(j, banco); // durante la sesión no hace nada
        String fin = ticks(60);
        assertFalse(Sesiones.activa(j));
        // The first level costs 40 of the 42 XP, leaving 2 XP at level 1.
        assertEquals(1, d.getNivel(F));
        assertEquals(2, d.getXp(F));
        assertEquals(ConfigGimnasio.fatigaPorSesion, d.getFatiga(F), 0.01f);
        // The second half of the session adds another half point to the one in reserve, so food
        // drops from 20 to 19.
        assertEquals(19, comida(j));
        assertTrue(fin.contains("[chat] \u00a1Fuerza nivel 1/20!") && fin.contains("entity.player.levelup"));
        // One Fuerza level raises attack damage from the base 1.0 to 1.1.
        assertEquals(1.1, j.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6);
        assertTrue(usar(j, banco).contains("Descansa un momento... 2 s"));
    }

    @Test
    void moverseGolpeOMaquinaRotaCancelanYMuerteODimensionLaTerminanSinAviso() {
        EntityPlayerMP j = Juego.jugador();
        BlockPos banco = colocar(j, "banco_press", 210);
        // Moving from x 210.5 to 211.5 stays in range and cancels nothing. Moving on to 212.5, two
        // blocks from the start, cancels the session on the next tick.
        assertFalse(interrumpir(j, banco, () -> j.func_70107_b(211.5, 64, 2.5)).contains("cancelada"));
        assertTrue(Sesiones.activa(j)); // un bloque: dentro de distanciaMaxima
        j.func_70107_b(212.5, 64, 2.5);
        assertTrue(ticks(1).contains("Te has movido"));
        assertTrue(interrumpir(j, banco, () -> j.func_70606_j(19)).contains("Te han golpeado"));
        assertTrue(interrumpir(j, banco, () -> j.field_70170_p.func_175655_b(banco, false)).contains("ya no est"));
        // Three cancelled sessions give no XP.
        assertEquals(0, CapEntrenamiento.de(j).getXp(F));

        EntityPlayerMP muerto = Juego.jugador(), viajero = Juego.jugador();
        // Death and a dimension change end their sessions without a cancel message. The traveller
        // is then brought back to dimension 0.
        String fin = interrumpir(muerto, colocar(muerto, "banco_press", 214), () -> muerto.func_70606_j(0))
                + interrumpir(viajero, colocar(viajero, "banco_press", 218), () -> Juego.SERVIDOR.changeDimension(viajero, -1));
        Juego.SERVIDOR.changeDimension(viajero, 0);
        assertFalse(Sesiones.activa(muerto) || Sesiones.activa(viajero));
        assertFalse(fin.contains("cancelada") || fin.contains("ya no est"));
    }

    @Test
    void enModoInstantaneoCadaClicEntrenaLasDosEstadisticasYCobraHambre() {
        // The cooldown is turned off so that two clicks in a row both count.
        ConfigGimnasio.modoSesion = false;
        ConfigGimnasio.cooldownTicks = 0;
        ConfigGimnasio.xpMin = ConfigGimnasio.xpMax = 10;
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        BlockPos saco = colocar(j, "saco_boxeo", 220);
        usar(j, saco);
        assertFalse(Sesiones.activa(j));
        for (Stat s : Stat.values()) {
            assertEquals(6, d.getXp(s)); // 10 x 0.6
            // Each stat gets the same base fatigue, 14 × 0.35, scaled by saco_boxeo's 0.6 factor.
            assertEquals(14f * 0.35f * 0.6f, d.getFatiga(s), 0.01f);
        }
        // Each instant click costs half a food point. The first stays in reserve and the second
        // completes one point, taking food from 20 to 19.
        assertEquals(20, comida(j)); // 0.5 en reserva
        usar(j, saco);
        assertEquals(19, comida(j));
    }

    @Test
    void laEsperaElHambreYLaFatigaRechazanYSinAsignacionNoHaceNada() {
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        BlockPos banco = colocar(j, "banco_press", 230);
        long ahora = j.field_70170_p.func_82737_E();
        // A use 15 ticks ago still leaves 2 s of cooldown.
        d.setUltimoEntreno(ahora - 15);
        assertTrue(usar(j, banco).contains("Descansa un momento... 2 s"));
        // The cooldown has just run out, so the hunger check is the next to refuse: one point
        // below hambreMinima fails, and exactly hambreMinima passes.
        d.setUltimoEntreno(ahora - ConfigGimnasio.cooldownTicks);
        j.func_71024_bL().func_75114_a(ConfigGimnasio.hambreMinima - 1);
        assertTrue(usar(j, banco).contains("demasiada hambre"));
        j.func_71024_bL().func_75114_a(ConfigGimnasio.hambreMinima);
        d.setUltimaFatiga(ahora);
        // Fatigue at fatigaBloqueo, stamped now so none has recovered, refuses the use and names
        // the stat.
        d.setFatiga(F, ConfigGimnasio.fatigaBloqueo);
        assertTrue(usar(j, banco).contains("agotados (Fuerza)"));
        // Machines without an assignment, such as espejo and taquilla, answer nothing.
        assertEquals("", usar(j, colocar(j, "espejo", 234)) + usar(j, colocar(j, "taquilla", 238)));
    }

    @Test
    void enCreativoSeEntrenaSinEsperaHambreNiFatigaSoloSiSePermite() {
        ConfigGimnasio.xpMin = ConfigGimnasio.xpMax = 10;
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        BlockPos banco = colocar(j, "banco_press", 240);
        j.field_71075_bZ.field_75098_d = true;
        long ahora = j.field_70170_p.func_82737_E();
        // A fresh cooldown, fatigue of 95 and no food would all refuse a normal player, so only
        // permitirEnCreativo decides whether a session starts.
        d.setUltimoEntreno(ahora);
        d.setUltimaFatiga(ahora);
        d.setFatiga(F, 95);
        j.func_71024_bL().func_75114_a(0);
        ConfigGimnasio.permitirEnCreativo = false;
        usar(j, banco);
        assertFalse(Sesiones.activa(j));
        ConfigGimnasio.permitirEnCreativo = true;
        usar(j, banco);
        ticks(ConfigGimnasio.sesionTicks);
        assertEquals(30, d.getXp(F)); // 10 x 3, sin bajar por la fatiga
        // Training adds no fatigue here, so Fuerza only falls by the recovery over the session:
        // sesionTicks / 1200 minutes × recuperacionPorMinuto. Food stays at 0.
        assertEquals(95 - ConfigGimnasio.sesionTicks / 1200f * ConfigGimnasio.recuperacionPorMinuto, d.getFatiga(F), 0.01f);
        assertEquals(0, comida(j));
    }

    @Test
    void estirarEnLaEsterillaQuitaFatigaATodosYLaMitadEnModoInstantaneo() {
        // Recovery is off, so only stretching changes fatigue.
        ConfigGimnasio.recuperacionPorMinuto = 0;
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        BlockPos esterilla = colocar(j, "esterilla", 250);
        d.setFatiga(F, 50);
        d.setFatiga(R, 10);
        assertTrue(usar(j, esterilla).contains("Estiras: Esterilla de yoga roja - no te muevas"));
        // Fatigue is unchanged until the last tick of the stretching session.
        ticks(ConfigGimnasio.sesionEstirarTicks - 1);
        assertEquals(50, d.getFatiga(F), 0.01f);
        ticks(1);
        assertFalse(Sesiones.activa(j));
        // A full stretch takes 30 from every stat, stopping at 0: 50 becomes 20 and 10 becomes 0.
        assertEquals(20, d.getFatiga(F), 0.01f);
        assertEquals(0, d.getFatiga(R), 0.01f);
        ConfigGimnasio.modoSesion = false;
        // Ending the cooldown lets the instant stretch run at once.
        d.setUltimoEntreno(j.field_70170_p.func_82737_E() - ConfigGimnasio.cooldownTicks);
        usar(j, esterilla);
        // An instant stretch takes half as much, 15, so 20 becomes 5.
        assertEquals(5, d.getFatiga(F), 0.01f);
    }

    @Test
    void laFatigaSeRecuperaConElTiempoYBajaLaXpGanada() {
        ConfigGimnasio.modoSesion = false;
        ConfigGimnasio.xpMin = ConfigGimnasio.xpMax = 32;
        EntityPlayerMP j = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(j);
        BlockPos banco = colocar(j, "banco_press", 260);
        d.setUltimaFatiga(j.field_70170_p.func_82737_E());
        d.setFatiga(F, 49);
        ticks(600); // medio minuto a 8 por minuto: 45
        usar(j, banco);
        assertEquals(20, d.getXp(F)); // 32 x (1 - 0.75 x 45 / 90)
        // The use adds 14 × 0.35 on top of the recovered 45.
        assertEquals(45 + 14 * 0.35f, d.getFatiga(F), 0.01f);
    }

    /** Coloca la máquina en (x, 64, 5) y deja al jugador delante. */
    private static BlockPos colocar(EntityPlayerMP j, String id, int x) {
        BlockPos pos = Juego.colocar(j, id, x, 5);
        // The player stands in the middle of the same x column, at z 2.5, in front of the machine
        // placed at z 5.
        j.func_70107_b(x + 0.5, 64, 2.5);
        return pos;
    }

    private static String usar(EntityPlayerMP j, BlockPos p) {
        return Juego.salida(() -> Juego.usar(j, p));
    }

    /** Sesión, 10 ticks, la acción y lo que dice el tick siguiente. */
    private static String interrumpir(EntityPlayerMP j, BlockPos p, Runnable accion) {
        usar(j, p);
        assertTrue(Sesiones.activa(j));
        ticks(10);
        accion.run();
        // Only the tick after the action is returned, because that is where a cancel or stop
        // message appears.
        return ticks(1);
    }

    private static int comida(EntityPlayerMP j) {
        return j.func_71024_bL().func_75116_a();
    }

    private static String ticks(int n) {
        return Juego.salida(() -> Juego.ticks(n));
    }
}
