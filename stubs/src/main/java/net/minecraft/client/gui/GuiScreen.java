// Stand-in for Minecraft 1.12.2: a screen of the client.
package net.minecraft.client.gui;

public class GuiScreen extends Gui {

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }
}
