// Stand-in for Minecraft 1.12.2: a command used wrongly; the message is the usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {

    public WrongUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
