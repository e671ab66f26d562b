// Stand-in for Minecraft 1.12.2: the client's settings.
package net.minecraft.client.settings;

public class GameSettings {

    /** F1: the overlay is hidden. */
    public boolean field_74319_N;
}
