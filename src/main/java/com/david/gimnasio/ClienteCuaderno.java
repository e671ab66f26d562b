/*
 * abrir schedules a task through func_152344_a that shows a GuiScreenBook built by
 * CuadernoLibro.construir from the received PacketCuaderno, so the screen is created from that
 * scheduled task.
 */
package com.david.gimnasio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreenBook;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Abre el cuaderno como libro en el hilo del cliente. */
@SideOnly(Side.CLIENT)
public class ClienteCuaderno {

    public static void abrir(PacketCuaderno mensaje) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_152344_a(new Runnable() {
            @Override
            public void run() {
                mc.func_147108_a(new GuiScreenBook(mc.field_71439_g, CuadernoLibro.construir(mensaje), false));
            }
        });
    }
}
