// Stand-in for Minecraft 1.12.2: the player's game mode flags.
package net.minecraft.entity.player;

public class PlayerCapabilities {

    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
