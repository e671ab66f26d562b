package com.david.gimnasio;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClienteEstado {

    // Último estado recibido por PacketEstado
    public static final float[] FATIGA = new float[Stat.values().length];
    /**
     * A value of -1 means there is no progress to show.
     */
    private static float progreso = -1;
    // Momento de la última recepción
    private static long ultimaRecepcion = 0;

    public static void actualizar(PacketEstado mensaje) {
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                // Copies by index, so mensaje.fatiga must have at least one entry per Stat.
                for (int i = 0; i < FATIGA.length; i++) FATIGA[i] = mensaje.fatiga[i];
                progreso = mensaje.progreso;
                ultimaRecepcion = System.currentTimeMillis();
            }
        });
    }

    /** -1 si no ha llegado estado en más de 1,5 s */
    public static float progreso() {
        // ultimaRecepcion starts at 0, so -1 is also returned until the first packet arrives.
        return System.currentTimeMillis() - ultimaRecepcion > 1500 ? -1 : progreso;
    }
}
