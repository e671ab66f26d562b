/*
 * Defines the two trainable attributes, each with a lowercase id and a display name.
 */
package com.david.gimnasio;

/**
 * Los dos atributos entrenables.
 */
public enum Stat {

    FUERZA("fuerza", "Fuerza"),
    RESISTENCIA("resistencia", "Resistencia");

    public final String id;
    public final String nombre;

    Stat(String id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    /**
     * The match ignores case, and null is returned when no id matches.
     */
    public static Stat porId(String id) {
        for (Stat s : values()) {
            if (s.id.equalsIgnoreCase(id)) {
                return s;
            }
        }
        return null;
    }
}
