/*
 * Holds the mod's settings as public static fields that other code reads directly, starting from
 * the defaults written here. Cargar loads the file through Forge's Configuration, and each getter
 * writes any missing key with its default and returns a value bounded by the given min and max.
 * Machine lines are parsed into ASIGNACIONES and stretching ids into RECUPERACION; both stay empty
 * until cargar runs and are cleared on each call, so a reload replaces them instead of merging.
 * The file is saved only when a getter added or changed something.
 */
package com.david.gimnasio;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.LogManager;

/**
 * Configuración del mod, leída de gimnasio.cfg.
 */
public class ConfigGimnasio {

    // general
    public static boolean habilitarBonos = true;
    public static boolean conservarAlMorir = true;
    public static boolean permitirEnCreativo = true;
    /**
     * Shared cap for every stat. /gimnasio set bounds levels by it, and the stats view shows
     * "máximo" at or above it. Cargar limits it to 1–100.
     */
    public static int nivelMaximo = 20;
    public static boolean habilitarEstructura = true;          // /gimnasio estructura

    // entrenamiento
    public static int cooldownTicks = 40;
    public static int hambreMinima = 6;
    public static float hambrePorEntreno = 0.5f;
    /**
     * Cargar raises xpMax to xpMin when it is lower, so the range is never inverted after loading.
     */
    public static int xpMin = 4;
    public static int xpMax = 8;
    /**
     * Per the option text, level N costs base + N × increment; with the defaults, going from 5 to
     * 6 costs 40 + 5 × 15 = 115 XP.
     */
    public static int xpBaseNivel = 40;          // XP para pasar de 0→1
    public static int xpIncrementoNivel = 15;    // cada nivel cuesta X más

    // sesiones de entrenamiento
    public static boolean modoSesion = true;
    /**
     * Cargar keeps it between 20 and 2400 ticks, that is 1 second to 2 minutes at 20 ticks per
     * second.
     */
    public static int sesionTicks = 120;          // 6 s
    /**
     * Applied to the base XP of a completed session, so with defaults a 4–8 roll becomes 12–24
     * before machine factors.
     */
    public static float sesionXpMultiplicador = 3.0f;
    public static float sesionHambre = 1.0f;      // medio muslo repartido en toda la sesión
    public static float distanciaMaxima = 1.5f;   // bloques que te puedes mover durante la sesión
    /**
     * Per the option texts, and ignoring recovery, a muscle starting at 0 reaches 84 after six
     * sessions, still under fatigaBloqueo, and 98 after the seventh, which blocks it.
     */
    public static float fatigaPorSesion = 14f;
    public static float fatigaBloqueo = 90f;
    /**
     * Per the option text, fatigue 0 earns full XP and fatigue just under fatigaBloqueo earns this
     * fraction.
     */
    public static float eficienciaMinima = 0.25f; // fracción de la XP con el músculo al borde
    /**
     * Counted in world time. At the default of 8, clearing a blocked 90 takes about 11 minutes, or
     * 13,500 ticks.
     */
    public static float recuperacionPorMinuto = 8f; // dormir (salta el tiempo) recupera mucho
    public static float recuperacionEsterilla = 30f;
    /**
     * The default 160 ticks is 8 seconds; the allowed range is 20 to 2400.
     */
    public static int sesionEstirarTicks = 160;

    // objetos especiales: batido de proteínas, bebida isotónica, barrita energética
    public static float batidoXpFactor = 1.25f;
    /**
     * Cargar allows 1 to 86400 seconds, up to one day.
     */
    public static int batidoSegundos = 600;       // 10 min
    /**
     * Per the option text, a 14-point session adds 14 × 0.7 = 9.8 while the drink lasts.
     */
    public static float isotonicaFatigaFactor = 0.7f; // un 30% menos de fatiga ganada
    public static int isotonicaSegundos = 600;
    public static float barritaRecuperacion = 25f;

    // complementos
    public static float guantesSacoXp = 0.5f;     // +50 % de XP en el saco de boxeo
    public static float munequerasXp = 0.1f;      // +10 % de XP de Fuerza
    public static float zapatillasXp = 0.1f;      // +10 % de XP de Resistencia
    /**
     * As a reduction fraction, 0.25 turns a 14-point Fuerza session into 10.5.
     */
    public static float cinturonFatiga = 0.25f;   // un 25 % menos de fatiga de Fuerza
    public static float bandaFatiga = 0.25f;      // un 25 % menos de fatiga de Resistencia

    // bonos por nivel
    public static float fuerzaDanoPorNivel = 0.1f;
    /**
     * At the default cap of 20, this gives +20 % digging speed; the stats view prints it after
     * multiplying by 100.
     */
    public static float fuerzaMineriaPorNivel = 0.01f; // 1 % más rápido por nivel
    public static float resistenciaVidaPorNivel = 0.25f;
    /**
     * At level 20 this is 20 × 0.0025 = 0.05, shown as +5.0 % speed.
     */
    public static float resistenciaVelocidadPorNivel = 0.0025f; // 0.25 % por nivel

    // pantalla (solo cliente)
    public static boolean hudMostrar = true;
    public static boolean hudSoloConFatiga = true;
    public static int hudX = 6;
    public static int hudY = 6;

    /** id de máquina (sin color) → estadísticas que entrena y con qué factor. */
    public static final Map<String, Map<Stat, Double>> ASIGNACIONES = new HashMap<>();
    /** ids de máquinas donde se estira para quitar fatiga. */
    public static final Set<String> RECUPERACION = new HashSet<>();

    /**
     * Written to the file only when the asignaciones key is missing. Each entry has the form
     * id=stat:factor[,stat:factor]; for example, saco_boxeo trains both stats at 0.6.
     */
    private static final String[] ASIGNACIONES_DEFECTO = {
        "banco_press=fuerza:1.0",
        "cinta_correr=resistencia:1.0",
        "bici_estatica=resistencia:0.8",
        "saco_boxeo=fuerza:0.6,resistencia:0.6",
        "rack_mancuernas=fuerza:0.6",
        "rack_sentadillas=fuerza:1.2",
        "jalon_pecho=fuerza:1.0",
        "prensa_piernas=fuerza:1.0",
        "eliptica=resistencia:1.0",
        "smith=fuerza:1.1",
        "cruce_poleas=fuerza:0.9",
        "remo_sentado=fuerza:1.0",
        "maquina_remo=resistencia:1.0,fuerza:0.3",
        "torre_dominadas=fuerza:1.0",
        "press_pecho=fuerza:1.0",
        "mariposa=fuerza:0.8",
        "bici_aire=resistencia:1.2",
        "banco_regulable=fuerza:0.8",
        "rack_pesas_rusas=fuerza:0.7,resistencia:0.3",
        "soporte_discos=fuerza:0.5",
        "rack_barras=fuerza:0.8",
        "cajon_pliometrico=resistencia:0.7,fuerza:0.4",
        "escaladora=resistencia:1.1",
        "extension_piernas=fuerza:0.9",
        "curl_femoral=fuerza:0.9",
    };

    /** Crea/lee el fichero y deja los campos listos. */
    public static void cargar(File archivo) {
        Configuration c = new Configuration(archivo);
        // The finally block still saves new or changed keys even if a later getter throws.
        try {
            c.load();
            String g = "general";
            habilitarBonos = c.getBoolean("habilitarBonos", g, true,
                    "Si es false, entrenar sigue subiendo niveles pero no da ningun bonus"
                    + " (util para modpacks con otros sistemas de habilidades).");
            conservarAlMorir = c.getBoolean("conservarAlMorir", g, true,
                    "Si es false, al morir se pierden los niveles.");
            permitirEnCreativo = c.getBoolean("permitirEnCreativo", g, true,
                    "Si es true, en creativo se puede entrenar sin gastar hambre ni esperar.");
            // Values outside 1–100 in the file are brought back inside that range when read.
            nivelMaximo = c.getInt("nivelMaximo", g, 20, 1, 100,
                    "Nivel maximo de cada estadistica.");
            habilitarEstructura = c.getBoolean("habilitarEstructura", g, true,
                    "Si es false, el comando /gimnasio estructura (que construye el gimnasio) queda desactivado.");

            String e = "entrenamiento";
            cooldownTicks = c.getInt("cooldownTicks", e, 40, 0, 12000,
                    "Ticks de espera entre el final de una sesion y la siguiente (20 ticks = 1 s).");
            hambreMinima = c.getInt("hambreMinima", e, 6, 0, 20,
                    "Nivel de hambre minimo para poder entrenar (20 = barra llena).");
            hambrePorEntreno = c.getFloat("hambrePorEntreno", e, 0.5f, 0, 20,
                    "Solo modo instantaneo: puntos de hambre que gasta cada clic"
                    + " (2 puntos = un muslo de la barra).");
            xpMin = c.getInt("xpMin", e, 4, 1, 1000,
                    "Experiencia minima por entrenamiento (antes del factor de la maquina).");
            xpMax = c.getInt("xpMax", e, 8, 1, 1000,
                    "Experiencia maxima por entrenamiento (antes del factor de la maquina).");
            // For example, xpMin 10 with xpMax 5 ends as 10–10, giving a fixed roll.
            if (xpMax < xpMin) {
                xpMax = xpMin;
            }
            xpBaseNivel = c.getInt("xpBaseNivel", e, 40, 1, 100000,
                    "Experiencia para pasar del nivel 0 al 1.");
            xpIncrementoNivel = c.getInt("xpIncrementoNivel", e, 15, 0, 100000,
                    "Experiencia extra que cuesta cada nivel mas (nivel N cuesta base + N * incremento).");

            String s = "sesiones";
            modoSesion = c.getBoolean("modoSesion", s, true,
                    "Si es true, entrenar es una sesion: hay que quedarse quieto junto a la"
                    + " maquina unos segundos. Si es false, cada clic entrena al instante"
                    + " (como en la version 0.2.0).");
            sesionTicks = c.getInt("sesionTicks", s, 120, 20, 2400,
                    "Duracion de una sesion de entrenamiento en ticks.");
            sesionXpMultiplicador = c.getFloat("sesionXpMultiplicador", s, 3f, 0.1f, 100f,
                    "Multiplicador de experiencia de una sesion completa respecto al valor base.");
            sesionHambre = c.getFloat("sesionHambre", s, 1.0f, 0, 20,
                    "Puntos de hambre que gasta una sesion completa (2 puntos = un muslo de"
                    + " la barra), repartidos durante ella. Se descuentan directamente de la"
                    + " barra de hambre.");
            distanciaMaxima = c.getFloat("distanciaMaxima", s, 1.5f, 0.5f, 6f,
                    "Distancia maxima (bloques) que puedes moverte durante la sesion sin"
                    + " que se interrumpa.");

            String f = "fatiga";
            fatigaPorSesion = c.getFloat("fatigaPorSesion", f, 14f, 0, 100,
                    "Fatiga (0-100) que suma una sesion al musculo entrenado.");
            fatigaBloqueo = c.getFloat("fatigaBloqueo", f, 90f, 1, 100,
                    "Con esta fatiga o mas ya no se puede entrenar ese musculo hasta descansar.");
            eficienciaMinima = c.getFloat("eficienciaMinima", f, 0.25f, 0, 1,
                    "Fraccion de experiencia que se gana justo antes del bloqueo"
                    + " (con fatiga 0 se gana el 100 %).");
            recuperacionPorMinuto = c.getFloat("recuperacionPorMinuto", f, 8f, 0, 1000,
                    "Fatiga que se recupera por minuto de tiempo del mundo"
                    + " (dormir salta el tiempo, asi que recupera mucho).");
            recuperacionEsterilla = c.getFloat("recuperacionEsterilla", f, 30f, 0, 100,
                    "Fatiga que quita estirar en una esterilla (a todos los musculos).");
            sesionEstirarTicks = c.getInt("sesionEstirarTicks", f, 160, 20, 2400,
                    "Duracion de estirar en ticks.");

            String o = "objetos";
            batidoXpFactor = c.getFloat("batidoXpFactor", o, 1.25f, 1f, 10f,
                    "Batido de proteina: multiplicador de experiencia mientras dura el efecto (1.25 = +25 %).");
            batidoSegundos = c.getInt("batidoSegundos", o, 600, 1, 86400,
                    "Batido de proteina: duracion del efecto en segundos.");
            isotonicaFatigaFactor = c.getFloat("isotonicaFatigaFactor", o, 0.7f, 0, 1,
                    "Bebida isotonica: fraccion de la fatiga normal que se gana mientras dura (0.7 = 30 % menos).");
            isotonicaSegundos = c.getInt("isotonicaSegundos", o, 600, 1, 86400,
                    "Bebida isotonica: duracion del efecto en segundos.");
            barritaRecuperacion = c.getFloat("barritaRecuperacion", o, 25f, 0, 100,
                    "Barrita energetica: fatiga que quita al instante a todos los musculos.");
            guantesSacoXp = c.getFloat("guantesSacoXp", o, 0.5f, 0, 10,
                    "Guantes de boxeo: experiencia extra en el saco de boxeo (0.5 = +50 %).");
            munequerasXp = c.getFloat("munequerasXp", o, 0.1f, 0, 10,
                    "Munequeras: experiencia extra de Fuerza (0.1 = +10 %).");
            zapatillasXp = c.getFloat("zapatillasXp", o, 0.1f, 0, 10,
                    "Zapatillas: experiencia extra de Resistencia (0.1 = +10 %).");
            cinturonFatiga = c.getFloat("cinturonFatiga", o, 0.25f, 0, 1,
                    "Cinturon de levantamiento: reduccion de la fatiga de Fuerza que se gana (0.25 = 25 % menos).");
            bandaFatiga = c.getFloat("bandaFatiga", o, 0.25f, 0, 1,
                    "Banda de sudor: reduccion de la fatiga de Resistencia que se gana (0.25 = 25 % menos).");

            String b = "bonos";
            fuerzaDanoPorNivel = c.getFloat("fuerzaDanoPorNivel", b, 0.1f, 0, 10,
                    "Fuerza: dano cuerpo a cuerpo extra por nivel (medio corazon = 1.0).");
            fuerzaMineriaPorNivel = c.getFloat("fuerzaMineriaPorNivel", b, 0.01f, 0, 1,
                    "Fuerza: velocidad de picado extra por nivel (0.01 = +1 %).");
            resistenciaVidaPorNivel = c.getFloat("resistenciaVidaPorNivel", b, 0.25f, 0, 20,
                    "Resistencia: vida maxima extra por nivel (2.0 = 1 corazon).");
            resistenciaVelocidadPorNivel = c.getFloat("resistenciaVelocidadPorNivel", b,
                    0.0025f, 0, 0.1f,
                    "Resistencia: velocidad de movimiento extra por nivel (0.0025 = +0.25 %).");

            String h = "pantalla";
            hudMostrar = c.getBoolean("hudMostrar", h, true,
                    "Mostrar en pantalla la fatiga y el progreso de la sesion (solo cliente).");
            hudSoloConFatiga = c.getBoolean("hudSoloConFatiga", h, true,
                    "Mostrar el cuadro solo cuando hay fatiga o una sesion en marcha.");
            hudX = c.getInt("hudX", h, 6, 0, 4000,
                    "Posicion horizontal del cuadro (desde la izquierda).");
            hudY = c.getInt("hudY", h, 6, 0, 4000,
                    "Posicion vertical del cuadro (desde arriba).");

            // Each line goes through parsear, which skips bad lines one by one, so one typo drops
            // only that machine.
            String[] lineas = c.getStringList("asignaciones", "maquinas", ASIGNACIONES_DEFECTO,
                    "Que entrena cada maquina: id=estadistica:factor,estadistica:factor"
                    + " (id sin el color; estadisticas: fuerza, resistencia). Una maquina que"
                    + " no aparezca aqui no entrena.");
            // Cleared before parsing so machines removed from the file since the last load do not
            // linger.
            ASIGNACIONES.clear();
            for (String linea : lineas) {
                parsear(linea);
            }
            String[] rec = c.getStringList("recuperacion", "maquinas",
                    new String[]{"esterilla"},
                    "Ids (sin el color) de las maquinas donde se puede estirar para quitar fatiga.");
            RECUPERACION.clear();
            for (String id : rec) {
                // Ids are trimmed so stray spaces in the file still match machine ids.
                RECUPERACION.add(id.trim());
            }
        } finally {
            if (c.hasChanged()) {
                c.save();
            }
        }
    }

    /**
     * Splits on '=' into id and pair list, then each comma pair on ':' into a stat looked up by
     * Stat.porId and a factor. A line without exactly one '=', an unknown stat, a pair lacking ':'
     * (index error on sf[1]) or a non-numeric factor throws a RuntimeException, which the catch
     * below logs. The map is stored only after every pair is parsed, so a bad line adds nothing. A
     * repeated stat keeps its last factor, and a repeated id replaces the earlier line.
     */
    private static void parsear(String linea) {
        try {
            String[] partes = linea.split("=");
            if (partes.length != 2) {
                throw new IllegalArgumentException("formato");
            }
            Map<Stat, Double> mapa = new HashMap<>();
            for (String par : partes[1].split(",")) {
                String[] sf = par.trim().split(":");
                Stat stat = Stat.porId(sf[0].trim());
                if (stat == null) {
                    throw new IllegalArgumentException("estadistica " + sf[0]);
                }
                mapa.put(stat, Double.parseDouble(sf[1].trim()));
            }
            ASIGNACIONES.put(partes[0].trim(), mapa);
        } catch (RuntimeException ex) {
            LogManager.getLogger("gimnasio").warn(
                    "Asignacion de maquina no valida en gimnasio.cfg: '{}'", linea);
        }
    }
}
