/*
 * Turns a player's training levels into attribute modifiers. Each bono method multiplies a Stat
 * level by a per-level ConfigGimnasio factor; for example level 3 with a factor of 0.5 gives 1.5.
 * aplicar reads the data through CapEntrenamiento.de and passes each bonus to poner, which adds,
 * replaces or removes the modifier.
 */
package com.david.gimnasio;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

/** Bonos de atributos según los niveles de entrenamiento. FUERZA sube el daño de ataque;
 *  RESISTENCIA la vida máxima y la velocidad de movimiento. */
public class Bonos {

    /**
     * Fixed ids let poner find and replace the same modifier on every call instead of stacking new
     * ones.
     */
    private static final UUID ID_DANO = UUID.fromString("5b6a2c70-8d41-4f3e-9c15-0a1e7d3b6a11");
    private static final UUID ID_VIDA = UUID.fromString("5b6a2c70-8d41-4f3e-9c15-0a1e7d3b6a12");
    private static final UUID ID_VELOCIDAD = UUID.fromString("5b6a2c70-8d41-4f3e-9c15-0a1e7d3b6a13");

    public static double bonoDano(IEntrenamiento d) {
        return d.getNivel(Stat.FUERZA) * ConfigGimnasio.fuerzaDanoPorNivel;
    }

    public static double bonoMineria(IEntrenamiento d) {
        return d.getNivel(Stat.FUERZA) * ConfigGimnasio.fuerzaMineriaPorNivel;
    }

    public static double bonoVida(IEntrenamiento d) {
        return d.getNivel(Stat.RESISTENCIA) * ConfigGimnasio.resistenciaVidaPorNivel;
    }

    public static double bonoVelocidad(IEntrenamiento d) {
        return d.getNivel(Stat.RESISTENCIA) * ConfigGimnasio.resistenciaVelocidadPorNivel;
    }

    public static void aplicar(EntityPlayer jugador) {
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        if (d == null) return;

        // With bonuses disabled every value passed is 0, which makes poner remove any modifier
        // already present.
        boolean on = ConfigGimnasio.habilitarBonos;
        poner(jugador.func_110148_a(SharedMonsterAttributes.field_111264_e), ID_DANO, "gimnasio.fuerza",
                on ? bonoDano(d) : 0, 0); // operación 0: suma
        poner(jugador.func_110148_a(SharedMonsterAttributes.field_111267_a), ID_VIDA, "gimnasio.resistencia.vida",
                on ? bonoVida(d) : 0, 0);
        poner(jugador.func_110148_a(SharedMonsterAttributes.field_111263_d), ID_VELOCIDAD, "gimnasio.resistencia.velocidad",
                on ? bonoVelocidad(d) : 0, 1); // operación 1: proporción del valor base
        if (jugador.func_110143_aJ() > jugador.func_110138_aP()) // bajar la vida máxima puede dejar la actual por encima
            jugador.func_70606_j(jugador.func_110138_aP());
    }

    private static void poner(IAttributeInstance atributo, UUID id, String nombre, double valor, int operacion) {
        if (atributo == null) return;
        AttributeModifier actual = atributo.func_111127_a(id);
        // Zero or negative values remove the modifier instead of adding a non-positive one.
        if (valor <= 0) {
            if (actual != null) atributo.func_188479_b(id);
            return;
        }
        // No change is made when the operation matches and the amount differs by under 1e-9.
        // Otherwise the old modifier is removed first, so only one modifier with this id remains.
        if (actual != null && actual.func_111169_c() == operacion
                && Math.abs(actual.func_111164_d() - valor) < 1.0e-9) return; // sin cambios
        if (actual != null) atributo.func_188479_b(id);
        atributo.func_111121_a(new AttributeModifier(id, nombre, valor, operacion).func_111168_a(false));
    }
}
