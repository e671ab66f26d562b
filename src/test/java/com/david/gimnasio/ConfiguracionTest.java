/*
 * Checks how ConfigGimnasio reads and writes its Forge-style config file in three cases: the file
 * written at first start, a hand-edited copy loaded later, and a file with broken or missing
 * entries. Edited files are written into a JUnit temporary directory and passed to
 * ConfigGimnasio.cargar. The config lives in static fields that other tests read, so after each
 * test a new, empty file there is loaded to put every field back to its default.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ConfiguracionTest {

    /**
     * JUnit gives each test method its own new directory, so files from one test never reach
     * another.
     */
    @TempDir
    Path dir;

    @AfterEach
    void restaurarDefectos() {
        // Un fichero nuevo deja todos los campos con su valor por defecto.
        ConfigGimnasio.cargar(dir.resolve("defecto.cfg").toFile());
    }

    @Test
    void elPrimerArranqueEscribeCadaClaveConSuComentarioYSuDefecto() throws Exception {
        // The file is scanned line by line. A line ending in "{" opens a category, and a line such
        // as "I:nivelMaximo=20" or "S:asignaciones <" is a key whose type letter is B, I, D or S.
        String[] lineas = leer(new File(Juego.DIR, "config/gimnasio.cfg")).split("\n");
        List<String> categorias = new ArrayList<>();
        Map<String, String> claves = new HashMap<>();
        for (int i = 0; i < lineas.length; i++) {
            String l = lineas[i].trim();
            if (l.endsWith("{")) {
                categorias.add(l.substring(0, l.length() - 1).trim());
            } else if (l.matches("[BIDS]:\\w+.*")) {
                // Every key must sit right under a "# " comment line.
                assertTrue(lineas[i - 1].trim().startsWith("# "), "sin comentario: " + l);
                // The key name is cut at the first "=", "<" or space, so a list key like
                // "S:asignaciones <" is stored as "asignaciones".
                claves.put(l.substring(2).split("[=< ]")[0], l);
            }
        }
        assertEquals(ImmutableList.of("general", "entrenamiento", "sesiones", "fatiga", "objetos", "bonos",
                "pantalla", "maquinas"), categorias);
        // Cada campo se guarda con su propio nombre y el valor que tiene.
        for (Field f : ConfigGimnasio.class.getFields()) {
            if (Modifier.isFinal(f.getModifiers())) continue;
            char tipo = f.getType() == boolean.class ? 'B' : f.getType() == int.class ? 'I' : 'D';
            assertEquals(tipo + ":" + f.getName() + "=" + f.get(null), claves.remove(f.getName()));
        }
        assertEquals(ImmutableSet.of("asignaciones", "recuperacion"), claves.keySet());
        assertEquals(20, ConfigGimnasio.nivelMaximo);
        assertTrue(ConfigGimnasio.modoSesion);
        // By default 25 machines have assignments, and saco_boxeo trains both stats with a factor
        // of 0.6.
        assertEquals(25, ConfigGimnasio.ASIGNACIONES.size());
        assertEquals(ImmutableMap.of(Stat.FUERZA, 0.6, Stat.RESISTENCIA, 0.6), ConfigGimnasio.ASIGNACIONES.get("saco_boxeo"));
        assertEquals(ImmutableSet.of("esterilla"), ConfigGimnasio.RECUPERACION);
    }

    @Test
    void unFicheroEditadoSeLeeEnElSiguienteArranqueYElEspejoEntrena() throws Exception {
        EntityPlayerMP jugador = Juego.jugador();
        World mundo = jugador.field_70170_p;
        BlockPos pos = Juego.colocar(jugador, "espejo", 650, 10);
        assertEquals(ModBlocks.ESPEJO, mundo.func_180495_p(pos).func_177230_c());
        // With the defaults espejo has no assignment, because the edited file below adds one, so
        // using it does nothing.
        assertFalse(Juego.usar(jugador, pos), "con los valores por defecto el espejo no entrena");

        // The edits turn off sessions, set some values out of range, add three assignment lines
        // and add one recovery entry.
        String texto = leer(new File(Juego.DIR, "config/gimnasio.cfg"))
                .replace("B:modoSesion=true", "B:modoSesion=false")
                .replace("I:nivelMaximo=20", "I:nivelMaximo=5")
                .replace("I:xpMin=4", "I:xpMin=10")
                .replace("I:xpMax=8", "I:xpMax=5")
                .replace("I:hudX=6", "I:hudX=99999")
                .replace("D:sesionXpMultiplicador=3.0", "D:sesionXpMultiplicador=0.01")
                .replace("curl_femoral=fuerza:0.9\n",
                        "curl_femoral=fuerza:0.9\nespejo=fuerza:2.0\nbanco_press=fuerza\nx=velocidad:1.0\n")
                .replace("        esterilla\n", "        esterilla\n        banco_regulable\n");
        File editado = dir.resolve("editado.cfg").toFile();
        Files.write(editado.toPath(), texto.getBytes(StandardCharsets.UTF_8));
        ConfigGimnasio.cargar(editado);

        // Loading corrects values. xpMax below xpMin is raised to xpMin (5 becomes 10), hudX is
        // capped at 4000 and sesionXpMultiplicador is raised to 0.1.
        assertFalse(ConfigGimnasio.modoSesion);
        assertEquals(5, ConfigGimnasio.nivelMaximo);
        assertEquals(10, ConfigGimnasio.xpMin);
        assertEquals(10, ConfigGimnasio.xpMax);
        assertEquals(4000, ConfigGimnasio.hudX);
        assertEquals(0.1f, ConfigGimnasio.sesionXpMultiplicador);
        // "x=velocidad:1.0" is dropped because velocidad is not a stat, and "banco_press=fuerza"
        // gets a factor of 1.0. banco_press already had an entry, so only espejo adds one: 25
        // becomes 26.
        assertEquals(26, ConfigGimnasio.ASIGNACIONES.size());
        assertEquals(ImmutableMap.of(Stat.FUERZA, 2.0), ConfigGimnasio.ASIGNACIONES.get("espejo"));
        assertEquals(ImmutableMap.of(Stat.FUERZA, 1.0), ConfigGimnasio.ASIGNACIONES.get("banco_press"));
        assertEquals(ImmutableSet.of("esterilla", "banco_regulable"), ConfigGimnasio.RECUPERACION);

        // Al instante: base 10 por factor 2.0, sin fatiga previa.
        assertTrue(Juego.usar(jugador, pos));
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        assertEquals(0, d.getNivel(Stat.FUERZA));
        // The 20 XP stays on Fuerza without reaching a level. Resistencia gets nothing because
        // espejo names only fuerza.
        assertEquals(20, d.getXp(Stat.FUERZA));
        assertEquals(0, d.getXp(Stat.RESISTENCIA));
    }

    @Test
    void lasLineasMalFormadasSeSaltanYLasClavesQueFaltanSeEscriben() throws Exception {
        File archivo = dir.resolve("incompleto.cfg").toFile();
        // The list mixes malformed lines: two "=" signs, an empty value, a non-numeric factor, and
        // a stat that does not exist next to a valid one. After them come two valid banco_press
        // lines, the second with spaces around its separators.
        Files.write(archivo.toPath(), ("maquinas {\n    S:asignaciones <\n"
                + "        a=b=c\n        espejo=\n        y=fuerza:abc\n"
                + "        z=fuerza:1.0,velocidad:1.0\n        banco_press=fuerza:1.0\n"
                + "        banco_press = resistencia : 0.5\n     >\n}\n").getBytes(StandardCharsets.UTF_8));
        ConfigGimnasio.cargar(archivo);

        // Solo queda la última línea válida: lo que había antes se olvida.
        assertEquals(ImmutableMap.of("banco_press", ImmutableMap.of(Stat.RESISTENCIA, 0.5)), ConfigGimnasio.ASIGNACIONES);
        // Keys missing from the file take their defaults and are written back. The malformed line
        // "a=b=c" is still kept in the rewritten text.
        assertEquals(ImmutableSet.of("esterilla"), ConfigGimnasio.RECUPERACION);
        assertEquals(20, ConfigGimnasio.nivelMaximo);
        String escrito = leer(archivo);
        assertTrue(escrito.contains("I:nivelMaximo=20"));
        assertTrue(escrito.contains("S:recuperacion <\n        esterilla\n"));
        assertTrue(escrito.contains("        a=b=c\n"));
    }

    private static String leer(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
