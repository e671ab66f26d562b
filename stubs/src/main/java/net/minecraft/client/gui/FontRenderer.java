// Stand-in for Minecraft 1.12.2: draws text; here it prints what it draws.
package net.minecraft.client.gui;

import net.minecraft.util.text.TextFormatting;

public class FontRenderer {

    public int func_175063_a(String text, float x, float y, int colour) {
        System.out.println("[hud] texto '" + TextFormatting.func_110646_a(text) + "' en " + (int) x + "," + (int) y
                + " color " + String.format("%08X", colour));
        return 6 * text.length();
    }
}
