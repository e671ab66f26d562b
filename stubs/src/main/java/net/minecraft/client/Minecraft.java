// Stand-in for Minecraft 1.12.2: the client; scheduled tasks run at once.
package net.minecraft.client;

import javax.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        // Runs the task at once on any thread, while Minecraft runs it inline only on its client
        // thread and otherwise queues it.
        task.run();
        return Futures.immediateFuture(null);
    }

    /** Shows a screen and draws it once. */
    public void func_147108_a(@Nullable GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_73863_a(0, 0, 0F);
    }
}
