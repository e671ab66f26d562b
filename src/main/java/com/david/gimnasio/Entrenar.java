/*
 * Handles a right click on a gym block and applies its result to the player's training data.
 * intentar maps the block to a config entry, then checks creative mode, an active session, the
 * cooldown, hunger and fatigue. It then either starts a Sesiones session or finishes at once
 * through terminarEntrenamiento or terminarRecuperacion. Fatigue recovery is lazy: refrescarFatiga
 * credits the elapsed ticks before any fatigue is read or changed. Fractional hunger costs build
 * up in a per-player map, and enviarEstado pushes fatigue and session progress to the client.
 */
package com.david.gimnasio;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class Entrenar {

    /**
     * Hambre acumulada pendiente por jugador: se cobra cuando junta al menos un
     * punto entero, conservando la parte decimal.
     */
    private static final Map<UUID, Float> PENDIENTE = new HashMap<>();

    /** Quita el sufijo _negro/_azul para buscar la misma asignación que su gemelo. */
    public static String baseId(String path) {
        // Only one suffix is removed, with "_negro" checked first, so "cinta_azul" and
        // "cinta_negro" both map to "cinta".
        if (path.endsWith("_negro")) return path.substring(0, path.length() - "_negro".length());
        if (path.endsWith("_azul")) return path.substring(0, path.length() - "_azul".length());
        return path;
    }

    /** ¿Este bloque entrena algo, o al menos se puede descansar en él? */
    public static boolean esEntrenable(Block bloque) {
        ResourceLocation rl = bloque.getRegistryName();
        if (rl == null) return false;
        // The block's registry path is reduced with baseId before lookup, so colour variants share
        // one config entry.
        String base = baseId(rl.func_110623_a());
        return ConfigGimnasio.ASIGNACIONES.containsKey(base)
                || ConfigGimnasio.RECUPERACION.contains(base);
    }

    public static int xpParaSubir(int nivel) {
        // The cost grows linearly. With a base of 100 and an increment of 50, level 0 needs 100 XP
        // and level 3 needs 250.
        return ConfigGimnasio.xpBaseNivel + nivel * ConfigGimnasio.xpIncrementoNivel;
    }

    /** Aplica XP y devuelve cuántos niveles ha subido de una vez. */
    public static int darXp(IEntrenamiento d, Stat stat, int xp) {
        // With a base of 100, an increment of 50, level 0 and 20 stored XP, a gain of 250 gives
        // 270. That pays 100 (level 1) and 150 (level 2), leaves 20 against a cost of 200, and
        // returns 2.
        int max = ConfigGimnasio.nivelMaximo;
        int nivel = d.getNivel(stat);
        if (nivel >= max) return 0;
        int acumulado = d.getXp(stat) + xp;
        int subidas = 0;
        while (nivel < max) {
            int necesario = xpParaSubir(nivel);
            if (acumulado < necesario) break;
            acumulado -= necesario;
            nivel++;
            subidas++;
        }
        // Leftover XP is dropped at the maximum level, so none builds up beyond it.
        if (nivel >= max) acumulado = 0;
        d.setNivel(stat, nivel);
        d.setXp(stat, acumulado);
        return subidas;
    }

    /**
     * Baja el hambre conservando la parte decimal en una reserva por jugador:
     * así los costes fraccionarios acumulan hasta pesar un punto entero en vez
     * de redondearse al alza cada vez.
     */
    public static void gastarHambre(EntityPlayer jugador, float puntos) {
        // Nothing is charged for a zero or negative cost, or when the flag that intentar treats as
        // creative mode is set.
        if (puntos <= 0f || jugador.field_71075_bZ.field_75098_d) return;
        UUID id = jugador.func_110124_au();
        Float previo = PENDIENTE.get(id);
        float total = (previo == null ? 0f : previo) + puntos;
        // The charge is capped at the value that intentar compares with hambreMinima. For example,
        // 0.6 pending plus 0.5 charges 1 point and keeps 0.1. If that value is 0, nothing is
        // charged and the total keeps growing.
        int enteros = Math.min((int) total, jugador.func_71024_bL().func_75116_a());
        if (enteros > 0) {
            jugador.func_71024_bL().func_75122_a(-enteros, 0f);
            total -= enteros;
        }
        PENDIENTE.put(id, total);
    }

    /** Olvida la reserva de hambre pendiente del jugador. */
    public static void limpiarPendiente(UUID id) {
        PENDIENTE.remove(id);
    }

    /** Se recupera sola con el tiempo: unos puntos por minuto desde la última vez. */
    public static void refrescarFatiga(IEntrenamiento d, long ahora) {
        long ultima = d.getUltimaFatiga();
        if (ultima >= 0 && ahora > ultima) {
            // 1200 ticks count as one minute. For example, 2400 elapsed ticks at a rate of 5
            // remove 10 points from every stat, and setFatiga stops them at 0. On the first call,
            // or if time has gone backwards, only the timestamp is set.
            float recuperado = (ahora - ultima) / 1200f * ConfigGimnasio.recuperacionPorMinuto;
            for (Stat s : Stat.values()) {
                d.setFatiga(s, d.getFatiga(s) - recuperado);
            }
        }
        d.setUltimaFatiga(ahora);
    }

    /** Multiplicador de eficiencia según la fatiga actual (1 descansado → bajo agotado). */
    public static float eficiencia(float fatiga) {
        // Efficiency falls linearly and stops falling at the blocking threshold. With a minimum of
        // 0.25, a threshold of 80 and fatigue 40, t = 0.5 and the result is 1 - 0.75 * 0.5 =
        // 0.625.
        float t = Math.min(1f, fatiga / ConfigGimnasio.fatigaBloqueo);
        return 1f - (1f - ConfigGimnasio.eficienciaMinima) * t;
    }

    /** Baja la fatiga a todos los músculos. */
    public static void quitarFatiga(EntityPlayer jugador, float cantidad) {
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        if (d == null) return;
        // Refreshing first credits the recovery time elapsed so far, because the refresh then
        // resets the timestamp.
        refrescarFatiga(d, jugador.field_70170_p.func_82737_E());
        for (Stat s : Stat.values()) {
            d.setFatiga(s, d.getFatiga(s) - cantidad);
        }
        aviso(jugador, TextFormatting.GREEN + Txt.t("Fatiga -") + Math.round(cantidad)
                + TextFormatting.GRAY + " (" + estadoFatiga(d) + ")");
        enviarEstado(jugador, -1f);
    }

    private static String estadoFatiga(IEntrenamiento d) {
        StringBuilder sb = new StringBuilder();
        for (Stat s : Stat.values()) {
            sb.append(s.nombre).append(" ").append(Math.round(d.getFatiga(s))).append(" %  ");
        }
        return sb.toString().trim();
    }

    /**
     * Manda la fatiga y el avance de la sesión al cliente. progreso < 0 = sin barra.
     */
    public static void enviarEstado(EntityPlayer jugador, float progreso) {
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        // Nothing is sent without a network channel or to a player that is not an EntityPlayerMP.
        if (d == null || Red.CANAL == null || !(jugador instanceof EntityPlayerMP)) return;
        refrescarFatiga(d, jugador.field_70170_p.func_82737_E());
        PacketEstado m = new PacketEstado();
        for (Stat s : Stat.values()) {
            m.fatiga[s.ordinal()] = d.getFatiga(s);
        }
        m.progreso = progreso;
        Red.CANAL.sendTo(m, (EntityPlayerMP) jugador);
    }

    /** Manda el estado solo si algún músculo tiene fatiga. */
    public static void enviarEstadoSiFatiga(EntityPlayer jugador) {
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        if (d == null) return;
        for (Stat s : Stat.values())
            if (d.getFatiga(s) > 0.5f) { enviarEstado(jugador, -1f); return; }
    }

    /** Mensaje corto en la barra de acción. */
    static void aviso(EntityPlayer jugador, String texto) {
        jugador.func_146105_b(new TextComponentString(texto), true);
    }

    /** Barra de progreso en ASCII: [=====-----]. */
    static String barra(int llenos, int total) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < total; i++) {
            sb.append(i < llenos ? '=' : '-');
        }
        return sb.append("]").toString();
    }

    /** Punto de entrada: clic derecho sobre un bloque. */
    public static void intentar(EntityPlayer jugador, Block bloque, BlockPos pos) {
        ResourceLocation rl = bloque.getRegistryName();
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        if (rl == null || d == null) return;

        String base = baseId(rl.func_110623_a());
        Map<Stat, Double> asignacion = ConfigGimnasio.ASIGNACIONES.get(base);
        boolean recuperar = ConfigGimnasio.RECUPERACION.contains(base);
        // asignacion is null only for blocks that are just recovery blocks. The recovery branch
        // below returns before asignacion.keySet() is reached.
        if (asignacion == null && !recuperar) return; // bloque que no entrena nada

        boolean creativo = jugador.field_71075_bZ.field_75098_d;
        if (creativo && !ConfigGimnasio.permitirEnCreativo) return;
        // An active session blocks a new click, and this is checked even in creative mode.
        if (Sesiones.activa(jugador)) return; // ya está entrenando en esa máquina

        long ahora = jugador.field_70170_p.func_82737_E();
        refrescarFatiga(d, ahora);

        String nombre = new ItemStack(Item.func_150898_a(bloque)).func_82833_r();

        // En la espera no se cobra hambre.
        if (!creativo) {
            long ultimo = d.getUltimoEntreno();
            // The cooldown also applies to stretching. A last-training tick later than now counts
            // as no cooldown. With a cooldown of 60 and 25 ticks elapsed, the player waits ceil(35
            // / 20) = 2 s.
            if (ahora >= ultimo && ahora - ultimo < ConfigGimnasio.cooldownTicks) {
                int segundos = (int) Math.ceil((ConfigGimnasio.cooldownTicks - (ahora - ultimo)) / 20.0);
                aviso(jugador, TextFormatting.YELLOW + Txt.t("Descansa un momento... ")
                        + segundos + " s");
                return;
            }
        }

        // Estirar
        if (recuperar) {
            // Session mode passes no assignment and sets the recovery flag. The immediate path
            // stretches at half strength (factor 0.5).
            if (ConfigGimnasio.modoSesion) Sesiones.iniciar(jugador, bloque, pos, null, nombre, base, true);
            else terminarRecuperacion(jugador, d, 0.5f);
            return;
        }

        // Hambre
        if (!creativo && jugador.func_71024_bL().func_75116_a() < ConfigGimnasio.hambreMinima) {
            aviso(jugador, TextFormatting.RED + Txt.t("Tienes demasiada hambre para entrenar"));
            return;
        }

        // Fatiga
        if (!creativo) {
            // One assigned stat at or above the threshold blocks the whole machine, even if
            // another stat is still fresh.
            for (Stat s : asignacion.keySet()) {
                if (d.getFatiga(s) >= ConfigGimnasio.fatigaBloqueo) {
                    aviso(jugador, TextFormatting.RED + Txt.t("Tienes los m{u}sculos agotados (") + s.nombre
                            + Txt.t("): descansa o estira en una esterilla"));
                    return;
                }
            }
        }

        if (ConfigGimnasio.modoSesion) {
            Sesiones.iniciar(jugador, bloque, pos, asignacion, nombre, base, false);
        } else {
            // gastarHambre acumula la parte no entera.
            gastarHambre(jugador, ConfigGimnasio.hambrePorEntreno);
            // Immediate mode gives the full XP multiplier but only 0.35 of the session fatigue.
            terminarEntrenamiento(jugador, d, asignacion, nombre, base, 1f, 0.35f);
        }
    }

    /** Aplica la recompensa del entrenamiento: XP, fatiga, avisos y sonido. */
    public static void terminarEntrenamiento(EntityPlayer jugador, IEntrenamiento d,
                                             Map<Stat, Double> asignacion, String nombre,
                                             String idBase, float mult, float fatigaFactor) {
        long ahora = jugador.field_70170_p.func_82737_E();
        boolean creativo = jugador.field_71075_bZ.field_75098_d;
        refrescarFatiga(d, ahora); // materializar la recuperación antes de sumar

        float multXp = mult;
        // Each boost multiplies only while the current tick is below its end tick.
        if (ahora < d.getBoostXpHasta()) multXp *= d.getBoostXpFactor();
        float multFatiga = fatigaFactor;
        if (ahora < d.getBoostFatigaHasta()) multFatiga *= d.getBoostFatigaFactor();

        // The gloves bonus applies only on the block whose base id is "saco_boxeo", and it applies
        // to every stat that block trains.
        boolean guantesEnSaco = "saco_boxeo".equals(idBase)
                && Accesorios.tiene(jugador, Accesorios.Tipo.GUANTES);

        // The base XP is drawn once per session from xpMin to xpMax inclusive, and every stat
        // shares it.
        int base = ConfigGimnasio.xpMin
                + jugador.func_70681_au().nextInt(ConfigGimnasio.xpMax - ConfigGimnasio.xpMin + 1);

        StringBuilder msg = new StringBuilder(TextFormatting.GREEN + Txt.t("Entrenas: ")
                + nombre + TextFormatting.GRAY + " ");
        boolean subio = false;

        for (Map.Entry<Stat, Double> e : asignacion.entrySet()) {
            Stat stat = e.getKey();
            // A maxed stat gains no XP and no fatigue, and only a note is added to the message.
            if (d.getNivel(stat) >= ConfigGimnasio.nivelMaximo) {
                msg.append(TextFormatting.GOLD).append(stat.nombre)
                        .append(Txt.t(" al m{a}ximo ")).append(TextFormatting.GRAY);
                continue;
            }

            float eficiencia = creativo ? 1f : eficiencia(d.getFatiga(stat));
            // Accessory effects add up. FUERZA uses munequeras and cinturon, and every other stat
            // uses zapatillas and banda.
            float accesorios = 1f, fatigaAcc = 1f;
            if (stat == Stat.FUERZA) {
                if (Accesorios.tiene(jugador, Accesorios.Tipo.MUNEQUERAS)) {
                    accesorios += ConfigGimnasio.munequerasXp;
                }
                if (Accesorios.tiene(jugador, Accesorios.Tipo.CINTURON)) {
                    fatigaAcc -= ConfigGimnasio.cinturonFatiga;
                }
            } else {
                if (Accesorios.tiene(jugador, Accesorios.Tipo.ZAPATILLAS)) {
                    accesorios += ConfigGimnasio.zapatillasXp;
                }
                if (Accesorios.tiene(jugador, Accesorios.Tipo.BANDA)) {
                    fatigaAcc -= ConfigGimnasio.bandaFatiga;
                }
            }
            if (guantesEnSaco) accesorios += ConfigGimnasio.guantesSacoXp;

            // For example, base 10, weight 0.5, multXp 1.5, efficiency 0.8 and accessories 1.2
            // give 7.2, which rounds to 7. The minimum is always 1 XP.
            int xp = Math.max(1, Math.round((float) (base * e.getValue() * multXp * eficiencia * accesorios)));
            int subidas = darXp(d, stat, xp);

            if (!creativo) {
                // A weight above 1 raises XP but is capped at 1 for fatigue. A negative fatigaAcc
                // is treated as 0. Creative mode adds no fatigue.
                d.setFatiga(stat, d.getFatiga(stat)
                        + ConfigGimnasio.fatigaPorSesion * multFatiga * Math.max(0f, fatigaAcc)
                        * (float) Math.min(1.0, e.getValue()));
            }

            msg.append(TextFormatting.WHITE).append(stat.nombre).append(" +").append(xp).append(" XP");
            // The progress fraction is shown only if the stat is still below the maximum after the
            // gain.
            if (d.getNivel(stat) < ConfigGimnasio.nivelMaximo) {
                msg.append(TextFormatting.GRAY).append(" (").append(d.getXp(stat))
                        .append("/").append(xpParaSubir(d.getNivel(stat))).append(")");
            }
            if (!creativo) {
                msg.append(TextFormatting.GRAY).append(" fatiga ")
                        .append(Math.round(d.getFatiga(stat))).append(" %");
            }
            msg.append("  ");

            if (subidas > 0) {
                subio = true;
                jugador.func_145747_a(new TextComponentString(TextFormatting.GOLD
                        + Txt.t("{!}") + stat.nombre + " " + Txt.t("nivel ") + d.getNivel(stat) + "/"
                        + ConfigGimnasio.nivelMaximo + "!"));
            }
        }

        // The cooldown timestamp is set even when every assigned stat was already at maximum.
        d.setUltimoEntreno(ahora);
        aviso(jugador, msg.toString().trim());
        // Bonos.aplicar runs after all levels have changed, so it sees the new values.
        Bonos.aplicar(jugador);
        jugador.field_70170_p.func_184148_a(null, jugador.field_70165_t, jugador.field_70163_u, jugador.field_70161_v,
                subio ? SoundEvents.field_187802_ec : SoundEvents.field_187692_g, SoundCategory.PLAYERS,
                subio ? 0.8f : 0.25f, subio ? 1.1f : 1.6f);
        enviarEstado(jugador, -1f); // ocultar la barra y poner la fatiga ya nueva
    }

    /** Estirar: baja la fatiga de todos los músculos de golpe. */
    public static void terminarRecuperacion(EntityPlayer jugador, IEntrenamiento d, float factor) {
        long ahora = jugador.field_70170_p.func_82737_E();
        refrescarFatiga(d, ahora);
        for (Stat s : Stat.values()) {
            // setFatiga clamps at 0, so a large recovery simply empties fatigue. Stretching also
            // sets the cooldown timestamp.
            d.setFatiga(s, d.getFatiga(s) - ConfigGimnasio.recuperacionEsterilla * factor);
        }
        d.setUltimoEntreno(ahora);
        aviso(jugador, TextFormatting.AQUA + Txt.t("Has estirado. ")
                + TextFormatting.GRAY + estadoFatiga(d));
        jugador.field_70170_p.func_184148_a(null, jugador.field_70165_t, jugador.field_70163_u, jugador.field_70161_v,
                SoundEvents.field_187604_bf, SoundCategory.PLAYERS, 0.4f, 0.8f);
        enviarEstado(jugador, -1f);
    }
}
