package com.david.gimnasio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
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

    /** Coloca la máquina id en (x, 64, z) desde su objeto, con clic en la cara de arriba del suelo. */
    static BlockPos colocar(EntityPlayerMP j, String id, int x, int z) {
        ItemBlock item = (ItemBlock) Item.func_150898_a(Block.func_149684_b("gimnasio:" + id));
        j.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        BlockPos suelo = new BlockPos(x, 63, z);
        item.func_180614_a(j, j.field_70170_p, suelo, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return suelo.func_177982_a(0, 1, 0);
    }

    /** Clic derecho del jugador en el bloque. */
    static boolean usar(EntityPlayerMP j, BlockPos p) {
        IBlockState s = j.field_70170_p.func_180495_p(p);
        return s.func_177230_c().func_180639_a(j.field_70170_p, p, s, j, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) SERVIDOR.tick();
    }

    /** El comando, tecleado por el jugador; devuelve lo que el juego muestra. */
    static String comando(EntityPlayerMP j, String linea) {
        return salida(() -> SERVIDOR.executeCommand(j, linea));
    }

    /** Lo que el juego imprime mientras corre la acción. */
    static String salida(Runnable accion) {
        PrintStream antes = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(b, true, "UTF-8"));
            accion.run();
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(antes);
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }
}
