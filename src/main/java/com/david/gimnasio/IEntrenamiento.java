package com.david.gimnasio;

/** Estado de entrenamiento de un jugador: niveles, fatiga y potenciadores activos. */
public interface IEntrenamiento {

    /**
     * Levels and XP are kept per Stat and set independently.
     */
    int getNivel(Stat stat);
    void setNivel(Stat stat, int nivel);

    int getXp(Stat stat);
    void setXp(Stat stat, int xp);

    long getUltimoEntreno();
    void setUltimoEntreno(long tiempo);

    float getFatiga(Stat stat);
    void setFatiga(Stat stat, float fatiga);

    long getUltimaFatiga();
    void setUltimaFatiga(long tiempo);

    // Potenciadores temporales de XP y de fatiga.
    long getBoostXpHasta();
    /**
     * Each boost is stored as an end time plus a factor, and both are set together in one call.
     */
    float getBoostXpFactor();
    void setBoostXp(long hasta, float factor);

    long getBoostFatigaHasta();
    float getBoostFatigaFactor();
    void setBoostFatiga(long hasta, float factor);

    /** Copia todo el estado de otro jugador a este (se usa al clonar el jugador). */
    void copiarDe(IEntrenamiento otro);
}
