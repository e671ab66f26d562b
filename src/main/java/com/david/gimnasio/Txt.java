package com.david.gimnasio;

/**
 * Textos con acentos resueltos por codigo. Se usan los marcadores
 * {a} {e} {i} {o} {u} {n} {!} {?} en lugar del caracter real.
 */
public class Txt {

    /**
     * Markers never overlap, so replacement order doesn't matter. Characters come from code
     * points, not literals.
     */
    public static String t(String s) {
        return s.replace("{a}", c(225)).replace("{e}", c(233)).replace("{i}", c(237))
                .replace("{o}", c(243)).replace("{u}", c(250)).replace("{n}", c(241))
                .replace("{!}", c(161)).replace("{?}", c(191));
    }

    private static String c(int code) {
        return String.valueOf((char) code);
    }
}
