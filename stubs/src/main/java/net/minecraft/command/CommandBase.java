// Stand-in for Minecraft 1.12.2: the helpers commands use to read their arguments.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {

    public int func_82362_a() {
        return 4;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
        if (value < min) throw new NumberInvalidException("commands.generic.num.tooSmall", value, min);
        if (value > max) throw new NumberInvalidException("commands.generic.num.tooBig", value, max);
        return value;
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name)
            throws PlayerNotFoundException, CommandException {
        // Matches names only, while Minecraft also accepts target selectors such as @p and player
        // UUIDs.
        for (EntityPlayerMP p : server.getPlayers()) {
            if (p.func_70005_c_().equalsIgnoreCase(name)) return p;
        }
        throw new PlayerNotFoundException("commands.generic.player.notFound", name);
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("commands.generic.player.unspecified");
    }

    public static List<String> func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1].toLowerCase(Locale.ROOT);
        List<String> matches = new ArrayList<String>();
        for (String o : options) if (o.toLowerCase(Locale.ROOT).startsWith(last)) matches.add(o);
        return matches;
    }
}
