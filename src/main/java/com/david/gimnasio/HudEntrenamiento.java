/*
 * Draws a dark box after the full game overlay on the client, showing one fatigue bar per Stat
 * and, only while a session runs, a blue session-progress bar; live values come from
 * ClienteEstado, while position and visibility come from ConfigGimnasio.
 */
package com.david.gimnasio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Barras de entrenar: fuerza, resistencia y sesión. */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = Gimnasio.MODID)
public class HudEntrenamiento {

    private static final int ANCHO_BARRA = 50;

    @SubscribeEvent
    public static void alDibujar(RenderGameOverlayEvent.Post event) {
        // Only the ALL element type is accepted, so the box is drawn once per overlay pass rather
        // than once per element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || !ConfigGimnasio.hudMostrar) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71474_y.field_74319_N) return;

        float progreso = ClienteEstado.progreso();
        // A negative progress, such as the -1F the server sends on login or respawn, means no
        // session and hides the SES row.
        boolean sesion = progreso >= 0F;
        boolean hayFatiga = false;
        for (float f : ClienteEstado.FATIGA) if (f > 0.5F) hayFatiga = true;
        if (ConfigGimnasio.hudSoloConFatiga && !sesion && !hayFatiga) return;

        int x = ConfigGimnasio.hudX, y = ConfigGimnasio.hudY;
        // Each row is 11 pixels tall, so two stats plus a session give 33 pixels of bars.
        int filas = Stat.values().length + (sesion ? 1 : 0);

        // Una sola caja oscura de fondo para toda la columna de barras: cada etiqueta queda dentro.
        int ancho = 24 + ANCHO_BARRA + 3;
        // The 3-pixel margin on each side plus the 24-pixel label column and the bar give the box
        // width.
        Gui.func_73734_a(x - 3, y - 3, x + ancho, y + filas * 11 + 1, 0x90000000);

        int fila = 0;
        // Una fila por estadística, color verde→rojo según % de fatiga.
        for (Stat s : Stat.values()) {
            float fatiga = Math.max(0F, Math.min(100F, ClienteEstado.FATIGA[s.ordinal()]));
            int yy = y + fila * 11;
            // Only FUERZA is labelled "FUE"; any other stat is labelled "RES".
            mc.field_71466_p.func_175063_a(s == Stat.FUERZA ? "FUE" : "RES", x, yy, 0xFFFFFFFF);
            barra(x + 24, yy, fatiga / 100F, colorFatiga(fatiga / 100F));
            fila++;
        }

        // Sesión en curso: siempre en azul, sin importar la fatiga.
        if (sesion) {
            int yy = y + fila * 11;
            mc.field_71466_p.func_175063_a("SES", x, yy, 0xFFFFFFFF);
            barra(x + 24, yy, progreso, 0xFF3FA9F5);
        }
    }

    private static void barra(int x, int y, float relleno, int color) {
        Gui.func_73734_a(x, y + 1, x + ANCHO_BARRA, y + 8, 0xFF1A1A1A);
        // The fill spans at most 48 pixels inside the 1-pixel border: relleno 0.5 gives 24 pixels,
        // and anything at or below 0 draws nothing.
        int ancho = Math.round((ANCHO_BARRA - 2) * Math.max(0F, Math.min(1F, relleno)));
        if (ancho > 0) Gui.func_73734_a(x + 1, y + 2, x + 1 + ancho, y + 7, color);
    }

    /** Verde intenso cerca de 0%, rojo intenso cerca de 100%. */
    private static int colorFatiga(float f) {
        // At f 0.25, red is 128 and green 255; at 0.5 both are 255; at 0.75, red is 255 and green
        // 128, with blue fixed at 0x28.
        int r = Math.round(255 * Math.min(1F, f * 2F));
        int g = Math.round(255 * Math.min(1F, (1F - f) * 2F));
        return 0xFF000000 | (r << 16) | (g << 8) | 0x28;
    }
}
