// Stand-in for Minecraft 1.12.2: no such player online.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {

    public PlayerNotFoundException(String message, Object... objects) {
        super(message, objects);
    }
}
