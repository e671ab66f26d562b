/*
 * Stores one player's training state: level, XP and fatigue for each Stat, the tick of the last
 * session, the tick of the last fatigue refresh, and two timed boosts with their factors. The
 * setters clamp level and XP at 0 and fatigue to 0–100. copiarDe copies another instance through
 * those same setters.
 */
package com.david.gimnasio;

/** Implementación de la capacidad de entrenamiento del jugador. */
public class Entrenamiento implements IEntrenamiento {

    /**
     * The arrays are sized from Stat.values() and indexed by ordinal, so every stat has a slot.
     */
    private final int[] nivel = new int[Stat.values().length];
    private final int[] xp = new int[Stat.values().length];
    private final float[] fatiga = new float[Stat.values().length];
    /**
     * The initial value lies 100000 ticks before tick 0, so the cooldown comparison in Entrenar
     * starts with a large gap.
     */
    private long ultimo = -100000L;
    /**
     * A value of -1 means fatigue was never refreshed. refrescarFatiga skips recovery while the
     * value is negative and then records the current tick.
     */
    private long ultimaFatiga = -1L;
    /**
     * A boost counts only while world time is below its "hasta" tick. A factor of 1 has no effect.
     */
    private long boostXpHasta = 0L;
    private float boostXpFactor = 1f;
    private long boostFatigaHasta = 0L;
    private float boostFatigaFactor = 1f;

    @Override public int getNivel(Stat stat) { return nivel[stat.ordinal()]; }
    @Override public void setNivel(Stat stat, int n) { nivel[stat.ordinal()] = Math.max(0, n); }
    @Override public int getXp(Stat stat) { return xp[stat.ordinal()]; }
    @Override public void setXp(Stat stat, int valor) { xp[stat.ordinal()] = Math.max(0, valor); }
    @Override public long getUltimoEntreno() { return ultimo; }
    @Override public void setUltimoEntreno(long tick) { ultimo = tick; }
    @Override public float getFatiga(Stat stat) { return fatiga[stat.ordinal()]; }
    @Override public void setFatiga(Stat stat, float valor) {
        fatiga[stat.ordinal()] = Math.max(0f, Math.min(100f, valor));
    }
    @Override public long getUltimaFatiga() { return ultimaFatiga; }
    @Override public void setUltimaFatiga(long tick) { ultimaFatiga = tick; }
    @Override public long getBoostXpHasta() { return boostXpHasta; }
    @Override public float getBoostXpFactor() { return boostXpFactor; }
    @Override public void setBoostXp(long hasta, float factor) { boostXpHasta = hasta; boostXpFactor = factor; }
    @Override public long getBoostFatigaHasta() { return boostFatigaHasta; }
    @Override public float getBoostFatigaFactor() { return boostFatigaFactor; }
    @Override public void setBoostFatiga(long hasta, float factor) { boostFatigaHasta = hasta; boostFatigaFactor = factor; }

    @Override
    public void copiarDe(IEntrenamiento otro) {
        // Copying through the setters applies their clamping again to the source values.
        for (Stat s : Stat.values()) {
            setNivel(s, otro.getNivel(s));
            setXp(s, otro.getXp(s));
            setFatiga(s, otro.getFatiga(s));
        }
        ultimo = otro.getUltimoEntreno();
        ultimaFatiga = otro.getUltimaFatiga();
        setBoostXp(otro.getBoostXpHasta(), otro.getBoostXpFactor());
        setBoostFatiga(otro.getBoostFatigaHasta(), otro.getBoostFatigaFactor());
    }
}
