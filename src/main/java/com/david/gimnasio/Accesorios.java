/*
 * Reports which accessory tipos a player carries: tiene checks the stacks at indices 0 to 8, then
 * one more stack taken from the player, and returns true at the first stack that esTipo accepts.
 * An accepted stack holds an ItemAccesorio of that tipo. mascara ORs together the bit of every
 * tipo found.
 */
package com.david.gimnasio;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Accesorios: cuentan si están en la barra rápida o en la mano secundaria. */
public class Accesorios {

    public enum Tipo {
        GUANTES(1), CINTURON(2), MUNEQUERAS(4), ZAPATILLAS(8), BANDA(16);
        public final int bit;
        Tipo(int bit) { this.bit = bit; }
    }

    private static boolean esTipo(ItemStack pila, Tipo tipo) {
        return !pila.func_190926_b() && pila.func_77973_b() instanceof ItemAccesorio
                && ((ItemAccesorio) pila.func_77973_b()).tipo == tipo;
    }

    public static boolean tiene(EntityPlayer jugador, Tipo tipo) {
        for (int i = 0; i < 9; i++) {
            if (esTipo(jugador.field_71071_by.func_70301_a(i), tipo)) return true;
        }
        return esTipo(jugador.func_184592_cb(), tipo);
    }

    /** Bits de cada tipo presente. */
    public static int mascara(EntityPlayer jugador) {
        int m = 0;
        // Each bit is a distinct power of two, so any mix can be encoded; for example GUANTES plus
        // ZAPATILLAS gives 1 | 8 = 9.
        for (Tipo t : Tipo.values()) if (tiene(jugador, t)) m |= t.bit;
        return m;
    }
}
