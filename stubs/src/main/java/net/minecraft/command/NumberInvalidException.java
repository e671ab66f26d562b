// Stand-in for Minecraft 1.12.2: a number argument that is not one, or out of range.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {

    public NumberInvalidException(String message, Object... objects) {
        super(message, objects);
    }
}
