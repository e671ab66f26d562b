// Stand-in for Minecraft 1.12.2: draws rectangles; here it prints what it draws.
package net.minecraft.client.gui;

public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
        System.out.println("[hud] rect " + left + "," + top + " a " + right + "," + bottom
                + " color " + String.format("%08X", colour));
    }
}
