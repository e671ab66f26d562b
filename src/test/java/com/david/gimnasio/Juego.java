package com.david.gimnasio;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import standin.Loader;

/** El mod cargado una vez por el cargador, en un directorio de juego temporal, para todas las pruebas. */
final class Juego {

    static final File DIR;
    static final MinecraftServer SERVIDOR;
    private static int jugadores;

    static {
        try {
            DIR = Files.createTempDirectory("gimnasio").toFile();
            SERVIDOR = Loader.load(DIR);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Juego() {
    }

    /** Un jugador nuevo en el servidor, con su propio nombre. */
    static EntityPlayerMP jugador() {
        return Loader.join(SERVIDOR, "Jugador" + (++jugadores));
    }
}
