// Stand-in for Minecraft 1.12.2: the sound volume channels.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
