/*
 * Runs fixed-length training sessions, at most one per player, held in a static in-memory map
 * keyed by the player's UUID. iniciar snapshots the player's dimension, position and the float
 * read into vida, picks the tick length by mode and announces the start. tick must then be called
 * once per game tick for the player: it ends the session early if the machine block is gone, the
 * player moved or vida dropped, and otherwise advances the counter, charges hunger, plays sounds
 * and pushes progress. When the count reaches total, the session is removed and handed to Entrenar
 * to finish training or recovery.
 */
package com.david.gimnasio;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

/**
 * Sesiones de entrenamiento de tiempo fijo, guardadas solo en memoria. Una sesion exige
 * que la maquina siga en su sitio, no moverse y no recibir da{n}o; al completarse termina
 * el entrenamiento (o la recuperacion en una estirada).
 */
public class Sesiones {

    private static final class Sesion {
        boolean recuperar;
        Block bloque;
        BlockPos pos;
        int dimension;
        double x, y, z;
        float vida;
        int ticks;
        int total;
        Map<Stat, Double> asignacion;
        String nombre, idBase;
    }

    /**
     * A second iniciar for the same player overwrites the earlier session, and its progress is
     * lost.
     */
    private static final Map<UUID, Sesion> ACTIVAS = new HashMap<>();

    public static boolean activa(EntityPlayer jugador) {
        return ACTIVAS.containsKey(jugador.func_110124_au());
    }

    /**
     * Unlike cancelar, this removes the session with no message or state update, and it also
     * clears the player's pending entry in Entrenar.
     */
    public static void limpiar(UUID id) {
        ACTIVAS.remove(id);
        Entrenar.limpiarPendiente(id);
    }

    public static void iniciar(EntityPlayer jugador, Block bloque, BlockPos pos,
                               Map<Stat, Double> asignacion, String nombre, String idBase,
                               boolean recuperar) {
        Sesion s = new Sesion();
        s.recuperar = recuperar;
        s.bloque = bloque;
        s.pos = pos;
        s.dimension = jugador.field_71093_bK;
        s.x = jugador.field_70165_t;
        s.y = jugador.field_70163_u;
        s.z = jugador.field_70161_v;
        s.vida = jugador.func_110143_aJ();
        // Stretching sessions use their own length, so the progress fraction, hunger rate and
        // countdown all scale to the chosen total.
        s.total = recuperar ? ConfigGimnasio.sesionEstirarTicks : ConfigGimnasio.sesionTicks;
        s.asignacion = asignacion;
        s.nombre = nombre;
        s.idBase = idBase;
        ACTIVAS.put(jugador.func_110124_au(), s);
        Entrenar.aviso(jugador, (recuperar ? TextFormatting.AQUA + Txt.t("Estiras: ")
                : TextFormatting.GREEN + Txt.t("Entrenas: ")) + nombre
                + TextFormatting.GRAY + Txt.t(" - no te muevas"));
        jugador.field_70170_p.func_184148_a(null, jugador.field_70165_t, jugador.field_70163_u, jugador.field_70161_v,
                SoundEvents.field_187750_dc, SoundCategory.PLAYERS, 0.5F, 0.9F);
        // 0F marks a fresh session in the state sent to the player; cancelar sends -1F instead.
        Entrenar.enviarEstado(jugador, 0F);
    }

    public static void cancelar(EntityPlayer jugador, String motivo) {
        Sesion s = ACTIVAS.remove(jugador.func_110124_au());
        if (s != null) {
            Entrenar.aviso(jugador, TextFormatting.RED + Txt.t(motivo));
            Entrenar.enviarEstado(jugador, -1F);
        }
    }

    public static void tick(EntityPlayer jugador) {
        Sesion s = ACTIVAS.get(jugador.func_110124_au());
        if (s == null) {
            return;
        }
        // Death or a dimension change drops the session silently, with no message or state update.
        if (!jugador.func_70089_S() || jugador.field_71093_bK != s.dimension) {
            ACTIVAS.remove(jugador.func_110124_au());
            return;
        }
        if (jugador.field_70170_p.func_180495_p(s.pos).func_177230_c() != s.bloque) {
            cancelar(jugador, "La m{a}quina ya no est{a}");
            return;
        }
        double dx = jugador.field_70165_t - s.x;
        double dz = jugador.field_70161_v - s.z;
        double dy = jugador.field_70163_u - s.y;
        double radio = ConfigGimnasio.distanciaMaxima;
        // Horizontal drift is compared as squared distance against the squared radius, which
        // avoids a square root. With radius 1.5, dx=1 and dz=1 give 2 ≤ 2.25, so the session
        // continues. The vertical tolerance is a fixed 1 block.
        if (dx * dx + dz * dz > radio * radio || Math.abs(dy) > 1.0) {
            cancelar(jugador, "Te has movido: sesi{o}n cancelada");
            return;
        }
        // The 0.01 margin ignores tiny float drops. Rises are adopted below, so a later loss is
        // measured from the higher value.
        if (jugador.func_110143_aJ() < s.vida - 0.01F) {
            cancelar(jugador, "Te han golpeado: sesi{o}n cancelada");
            return;
        }
        if (jugador.func_110143_aJ() > s.vida) {
            s.vida = jugador.func_110143_aJ();
        }
        s.ticks++;
        boolean creativo = jugador.field_71075_bZ.field_75098_d;
        if (s.ticks % 20 == 0) {
            // Creative players and stretching sessions pay nothing. With sesionHambre 3 and total
            // 200, each second costs 0.3, and the 10 payments add up to 3.
            if (!creativo && !s.recuperar) {
                // el gasto por segundo normaliza hacia el coste por sesion completa
                Entrenar.gastarHambre(jugador, ConfigGimnasio.sesionHambre * 20F / s.total);
            }
            jugador.field_70170_p.func_184148_a(null, jugador.field_70165_t, jugador.field_70163_u,
                    jugador.field_70161_v, SoundEvents.field_187750_dc, SoundCategory.PLAYERS, 0.25F, 1.3F);
        }
        if (s.ticks % 5 == 0) {
            // The bar has 12 cells. At ticks 50 of total 200, round(3.0) gives 3 full cells, and
            // ceil(150/20.0) shows 8 s left.
            int llenos = Math.round(12F * s.ticks / s.total);
            Entrenar.aviso(jugador, (s.recuperar ? TextFormatting.AQUA : TextFormatting.GREEN)
                    + s.nombre + " " + TextFormatting.WHITE + Entrenar.barra(llenos, 12)
                    + TextFormatting.GRAY + " " + (int) Math.ceil((s.total - s.ticks) / 20.0) + " s");
        }
        if (s.ticks % 10 == 0) {
            Entrenar.enviarEstado(jugador, (float) s.ticks / s.total);
        }
        // The session is removed before the reward is given. If no capability is found, nothing is
        // awarded.
        if (s.ticks >= s.total) {
            ACTIVAS.remove(jugador.func_110124_au());
            IEntrenamiento d = CapEntrenamiento.de(jugador);
            if (d == null) {
                return;
            }
            if (s.recuperar) {
                Entrenar.terminarRecuperacion(jugador, d, 1F);
            } else {
                Entrenar.terminarEntrenamiento(jugador, d, s.asignacion, s.nombre, s.idBase,
                        ConfigGimnasio.sesionXpMultiplicador, 1F);
            }
        }
    }
}
