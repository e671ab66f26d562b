/*
 * Drives the /gimnasio command on the test server as different players and checks both the chat
 * text it returns and the training data and attributes it changes. Each test makes fresh players
 * with Juego.jugador and sets up state by writing their IEntrenamiento capability directly.
 * ConfigGimnasio fields are static and shared by every test in the run, so any test that flips one
 * restores it in a finally block. The tests cover stats, set, addxp, descansar and reset, the
 * error replies that leave data untouched, and tab completion.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;

class ComandoGimnasioTest {

    /**
     * Malformed arguments and unknown subcommands are answered with this usage text, so several
     * error cases below match on it.
     */
    private static final String USO = "Usage: /gimnasio stats [jugador]";

    @Test
    void statsMuestraNivelesFatigaYBonus() {
        EntityPlayerMP yo = Juego.jugador(), otro = Juego.jugador();
        IEntrenamiento d = CapEntrenamiento.de(otro);
        d.setNivel(Stat.FUERZA, 3);
        d.setXp(Stat.FUERZA, 7);
        d.setFatiga(Stat.FUERZA, 40F);
        // Fatigue is stamped with the current world time, so no recovery has passed and the report
        // shows exactly the 40 % that was set.
        d.setUltimaFatiga(otro.field_70170_p.func_82737_E());
        d.setNivel(Stat.RESISTENCIA, ConfigGimnasio.nivelMaximo);
        // The reply is a header, one line per Stat and a bonus line; at nivelMaximo the XP part is
        // replaced by "máximo". The bonus line follows the levels: three Fuerza levels give +0.3
        // damage and +3.0 % mining, and Resistencia at 20 gives +5.0 health and +5.0 % speed.
        assertEquals(Arrays.asList("[chat] Entrenamiento de " + otro.func_70005_c_(),
                "[chat] Fuerza: nivel 3/20 (7/85 XP, fatiga 40 %)",
                "[chat] Resistencia: nivel 20/20 (máximo, fatiga 0 %)",
                "[chat] Bonus: +0.3 daño, +3.0 % al picar, +5.0 vida, +5.0 % velocidad"),
                lineas(Juego.comando(yo, "gimnasio stats " + otro.func_70005_c_())));

        // The global flag is saved so the finally block puts it back even if an assertion fails.
        boolean bonos = ConfigGimnasio.habilitarBonos;
        try {
            ConfigGimnasio.habilitarBonos = false;
            // Upper-case "STATS" shows that subcommand names match regardless of case. Index 3 is
            // the line after the header and the two stat lines, where the bonus line would
            // otherwise be.
            List<String> propias = lineas(Juego.comando(yo, "gimnasio STATS"));
            assertEquals("[chat] Entrenamiento de " + yo.func_70005_c_(), propias.get(0));
            assertEquals("[chat] Los bonus están desactivados en este servidor.", propias.get(3));
        } finally {
            ConfigGimnasio.habilitarBonos = bonos;
        }
    }

    @Test
    void losSubcomandosDeAdministradorCambianAlJugadorYSusBonus() {
        EntityPlayerMP admin = Juego.jugador(), t = Juego.jugador();
        String n = t.func_70005_c_();
        IEntrenamiento d = CapEntrenamiento.de(t);
        IAttributeInstance dano = t.func_110148_a(SharedMonsterAttributes.field_111264_e);
        double danoBase = dano.func_111126_e();
        float vidaBase = t.func_110138_aP();

        d.setXp(Stat.FUERZA, 9);
        // set replaces the level, drops stored XP to 0, affects only the named player, and
        // reapplies the damage bonus at once: 4 levels add 4 × fuerzaDanoPorNivel to the base.
        Juego.comando(admin, "gimnasio set " + n + " fuerza 4");
        assertEquals(4, d.getNivel(Stat.FUERZA));
        assertEquals(0, d.getXp(Stat.FUERZA));
        assertEquals(0, CapEntrenamiento.de(admin).getNivel(Stat.FUERZA));
        assertEquals(danoBase + 4 * ConfigGimnasio.fuerzaDanoPorNivel, dano.func_111126_e(), 1e-6);

        // The amount covers the steps from level 0 to 1 and from 1 to 2 plus 5 spare, so addxp
        // must carry XP over two level-ups and leave 5.
        int xp = Entrenar.xpParaSubir(0) + Entrenar.xpParaSubir(1) + 5;
        assertTrue(Juego.comando(admin, "gimnasio addxp " + n + " RESISTENCIA " + xp).contains("(niveles subidos: 2)"));
        assertEquals(2, d.getNivel(Stat.RESISTENCIA));
        assertEquals(5, d.getXp(Stat.RESISTENCIA));
        assertEquals(vidaBase + 2 * ConfigGimnasio.resistenciaVidaPorNivel, t.func_110138_aP(), 1e-6);

        d.setFatiga(Stat.FUERZA, 60F);
        d.setFatiga(Stat.RESISTENCIA, 30F);
        Juego.comando(admin, "gimnasio descansar " + n);
        assertEquals(0F, d.getFatiga(Stat.FUERZA));
        assertEquals(0F, d.getFatiga(Stat.RESISTENCIA));

        // reset clears every stat and takes both attributes back to the base values captured
        // before any change.
        Juego.comando(admin, "gimnasio reset " + n);
        for (Stat s : Stat.values()) {
            assertEquals(0, d.getNivel(s));
            assertEquals(0, d.getXp(s));
        }
        assertEquals(danoBase, dano.func_111126_e(), 1e-6);
        assertEquals(vidaBase, t.func_110138_aP(), 1e-6);
    }

    @Test
    void losErroresAvisanYNoCambianNada() {
        EntityPlayerMP admin = Juego.jugador(), sinPermiso = Juego.jugador(), t = Juego.jugador();
        // With permission level 0 the admin subcommands answer with the server's permission
        // message instead of acting.
        sinPermiso.permissionLevel = 0;
        String n = t.func_70005_c_();
        IEntrenamiento d = CapEntrenamiento.de(t);
        d.setNivel(Stat.FUERZA, 3);
        d.setXp(Stat.FUERZA, 7);
        d.setFatiga(Stat.RESISTENCIA, 50F);

        for (String l : new String[]{"set " + n + " fuerza 5", "addxp " + n + " fuerza 50", "descansar " + n, "reset " + n}) {
            assertTrue(Juego.comando(sinPermiso, "gimnasio " + l).contains("You do not have permission"), l);
        }
        // An unknown name such as "resetear" gets the usage text rather than a permission error.
        assertTrue(Juego.comando(sinPermiso, "gimnasio resetear " + n).contains(USO));
        // Each pair is the text after "gimnasio" and a fragment the reply must contain: missing
        // arguments, unknown subcommands and unknown stats give the usage text, unknown players
        // are named, a level must lie from 0 to nivelMaximo, and addxp rejects 0 and non-numbers.
        String[][] casos = {
            {"", USO}, {"foo " + n, USO}, {"set", USO}, {"addxp " + n + " fuerza", USO}, {"set " + n + " magia 5", USO},
            {"reset Nadie", "Player 'Nadie' cannot be found"}, {"stats Nadie", "Player 'Nadie' cannot be found"},
            {"set " + n + " fuerza " + (ConfigGimnasio.nivelMaximo + 1), "too big"},
            {"set " + n + " fuerza -1", "too small"}, {"addxp " + n + " fuerza 0", "too small"},
            {"addxp " + n + " fuerza diez", "'diez' is not a valid number"},
        };
        for (String[] c : casos) {
            assertTrue(Juego.comando(admin, "gimnasio " + c[0]).contains(c[1]), c[0]);
        }
        // Nothing set before the failed calls has changed.
        assertEquals(3, d.getNivel(Stat.FUERZA));
        assertEquals(7, d.getXp(Stat.FUERZA));
        assertEquals(0, d.getNivel(Stat.RESISTENCIA));
        assertEquals(50F, d.getFatiga(Stat.RESISTENCIA));
    }

    @Test
    void completaSubcomandosJugadoresEstadisticasYEstructura() {
        EntityPlayerMP yo = Juego.jugador();
        String n = yo.func_70005_c_();
        // Completions keep declaration order rather than sorting. An empty word lists all six
        // subcommands, and "S" keeps only those that start with s in either case.
        assertEquals(Arrays.asList("stats", "set", "addxp", "descansar", "reset", "estructura"), tab(yo, "gimnasio "));
        assertEquals(Arrays.asList("stats", "set"), tab(yo, "gimnasio S"));
        assertTrue(tab(yo, "gimnasio set ").contains(n));
        assertTrue(tab(yo, "gimnasio stats " + n).contains(n));
        // The third argument completes stat names in lower case. reset takes nothing after the
        // player, and set's number is not completed.
        assertEquals(Arrays.asList("fuerza", "resistencia"), tab(yo, "gimnasio addxp " + n + " "));
        assertEquals(Arrays.asList("resistencia"), tab(yo, "gimnasio set " + n + " R"));
        assertEquals(Collections.emptyList(), tab(yo, "gimnasio reset " + n + " "));
        assertEquals(Collections.emptyList(), tab(yo, "gimnasio set " + n + " fuerza "));
        assertEquals(Arrays.asList("rojo", "negro", "azul", "grande", "deshacer"), tab(yo, "gimnasio estructura "));
        // estructura still completes its second argument, and its name also matches regardless of
        // case.
        assertEquals(Arrays.asList("grande"), tab(yo, "gimnasio Estructura rojo g"));
    }

    private static List<String> tab(EntityPlayerMP quien, String linea) {
        return Juego.SERVIDOR.getTabCompletions(quien, linea);
    }

    /**
     * "\R" matches any line-break sequence, so each chat message becomes one element whatever line
     * endings the output uses.
     */
    private static List<String> lineas(String texto) {
        return Arrays.asList(texto.split("\\R"));
    }
}
