/*
 * Implements one /gimnasio command whose first argument picks the action: viewing a player's
 * training levels, XP, fatigue and bonuses; building or undoing a gym structure; or editing a
 * player's training data. The args method lowercases that first word and runs a chain of if
 * blocks. Only stats skips exigirAdmin. The editing actions fetch data through
 * CapEntrenamiento.de, change it with IEntrenamiento setters, then call Bonos.aplicar or
 * Entrenar.enviarEstado on the player. The completion method mirrors the same argument layout.
 */
package com.david.gimnasio;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandGimnasio extends CommandBase {

    @Override
    public String func_71517_b() {
        return "gimnasio";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // Every malformed-argument path throws a WrongUsageException carrying this text, so it
        // should list each subcommand the dispatcher accepts.
        return "/gimnasio stats [jugador] | set <jugador> <fuerza|resistencia> <nivel> | addxp <jugador> <fuerza|resistencia> <xp> | descansar <jugador> | reset <jugador> | estructura [rojo|negro|azul] [grande] | estructura deshacer";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    /**
     * Throws the generic permission key unless the sender passes the level-2 check for this
     * command's name. Stats never calls it; every other subcommand does.
     */
    private void exigirAdmin(ICommandSender sender) throws CommandException {
        if (!sender.func_70003_b(2, func_71517_b())) {
            throw new CommandException("commands.generic.permission");
        }
    }

    private static void decir(ICommandSender sender, String texto) {
        sender.func_145747_a(new TextComponentString(texto));
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        // Locale.ROOT keeps the match independent of the server's locale, where lowercasing an 'I'
        // could otherwise give a letter other than 'i'.
        String sub = args[0].toLowerCase(Locale.ROOT);

        if (sub.equals("stats")) {
            // With no name given, the sender is the target, taken through func_71521_c.
            EntityPlayerMP objetivo = args.length > 1
                    ? func_184888_a(server, sender, args[1]) : func_71521_c(sender);
            mostrar(sender, objetivo);
            return;
        }

        if (sub.equals("estructura")) {
            exigirAdmin(sender);
            if (!ConfigGimnasio.habilitarEstructura) {
                throw new CommandException("La estructura del gimnasio está desactivada en gimnasio.cfg");
            }
            EntityPlayerMP jugador = func_71521_c(sender);
            String color = "rojo";
            boolean grande = false;
            // Words are read left to right. Colours and grande can repeat, and the last colour
            // wins. Deshacer returns at once, so "estructura azul deshacer" only undoes. Any other
            // word aborts with usage.
            for (int i = 1; i < args.length; i++) {
                String a = args[i].toLowerCase(Locale.ROOT);
                if (a.equals("deshacer")) {
                    String r = GimnasioEstructura.deshacer(jugador);
                    // A null result from deshacer means there is nothing recorded to undo for this
                    // player.
                    if (r == null) {
                        throw new CommandException("No hay ninguna estructura que deshacer.");
                    }
                    decir(sender, TextFormatting.YELLOW + r);
                    return;
                } else if (a.equals("rojo") || a.equals("negro") || a.equals("azul")) {
                    color = a;
                } else if (a.equals("grande")) {
                    grande = true;
                } else {
                    throw new WrongUsageException(func_71518_a(sender));
                }
            }
            String r = GimnasioEstructura.construir(jugador, color, grande);
            // Construir signals failure by prefixing its message with '!'. The prefix is stripped
            // before the text becomes the error, and any other string is shown as a success
            // message.
            if (r.startsWith("!")) {
                throw new CommandException(r.substring(1));
            }
            decir(sender, TextFormatting.GREEN + r);
            return;
        }

        // Unknown subcommands are rejected before exigirAdmin, so a typo gives the usage text
        // rather than a permission error.
        if (!sub.equals("set") && !sub.equals("addxp") && !sub.equals("reset") && !sub.equals("descansar")) {
            throw new WrongUsageException(func_71518_a(sender));
        }

        exigirAdmin(sender);
        if (args.length < 2) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        EntityPlayerMP objetivo = func_184888_a(server, sender, args[1]);
        IEntrenamiento d = CapEntrenamiento.de(objetivo);
        if (d == null) {
            throw new CommandException("Los datos de entrenamiento no estan disponibles");
        }

        // Zeroes fatigue for every Stat and records the current world time with setUltimaFatiga
        // before sending the player's state with -1f.
        if (sub.equals("descansar")) {
            for (Stat s : Stat.values()) {
                d.setFatiga(s, 0f);
            }
            d.setUltimaFatiga(objetivo.field_70170_p.func_82737_E());
            Entrenar.enviarEstado(objetivo, -1f);
            decir(sender, TextFormatting.YELLOW + "Fatiga de " + objetivo.func_70005_c_() + " a 0.");
            return;
        }

        // Clears levels and XP for every stat but leaves fatigue as it was.
        if (sub.equals("reset")) {
            for (Stat s : Stat.values()) {
                d.setNivel(s, 0);
                d.setXp(s, 0);
            }
            Bonos.aplicar(objetivo);
            decir(sender, TextFormatting.YELLOW + "Entrenamiento de "
                    + objetivo.func_70005_c_() + " reiniciado.");
            return;
        }

        // Set and addxp need four words: subcommand, player, stat and number.
        if (args.length < 4) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        Stat stat = Stat.porId(args[2]);
        if (stat == null) {
            throw new WrongUsageException(func_71518_a(sender));
        }

        if (sub.equals("set")) {
            // The bounds passed are 0 and nivelMaximo. XP is zeroed so progress starts fresh at
            // the new level.
            int nivel = func_175764_a(args[3], 0, ConfigGimnasio.nivelMaximo);
            d.setNivel(stat, nivel);
            d.setXp(stat, 0);
            Bonos.aplicar(objetivo);
            decir(sender, TextFormatting.GREEN + stat.nombre + " de "
                    + objetivo.func_70005_c_() + " = nivel " + nivel);
        } else {
            // Darxp returns how many levels the XP caused, which is echoed to the sender.
            int xp = func_175764_a(args[3], 1, 100000);
            int subidas = Entrenar.darXp(d, stat, xp);
            Bonos.aplicar(objetivo);
            decir(sender, TextFormatting.GREEN + "+" + xp + " XP de " + stat.nombre
                    + " para " + objetivo.func_70005_c_() + " (niveles subidos: " + subidas + ")");
        }
    }

    /**
     * Formats to one decimal with a '.' separator whatever the locale; for example, 1.234 becomes
     * "1.2".
     */
    private static String f(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    private void mostrar(ICommandSender sender, EntityPlayerMP jugador) {
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        if (d == null) {
            decir(sender, TextFormatting.RED + "Sin datos de entrenamiento.");
            return;
        }
        // Fatigue is refreshed against the world time first, so the percentages shown include
        // recovery up to now.
        Entrenar.refrescarFatiga(d, jugador.field_70170_p.func_82737_E());
        decir(sender, TextFormatting.GOLD + "Entrenamiento de " + jugador.func_70005_c_());
        for (Stat s : Stat.values()) {
            int n = d.getNivel(s);
            // At or above the cap, the XP column shows "máximo" instead of current/needed XP.
            String xp = n >= ConfigGimnasio.nivelMaximo
                    ? "máximo"
                    : d.getXp(s) + "/" + Entrenar.xpParaSubir(n) + " XP";
            decir(sender, TextFormatting.WHITE + s.nombre + ": nivel " + n + "/"
                    + ConfigGimnasio.nivelMaximo + TextFormatting.GRAY + " (" + xp
                    + ", fatiga " + Math.round(d.getFatiga(s)) + " %)");
        }
        if (ConfigGimnasio.habilitarBonos) {
            // The mining and speed values are multiplied by 100 to print as percentages; for
            // example, 0.05 prints as "5.0 %".
            decir(sender, TextFormatting.GRAY
                    + "Bonus: +" + f(Bonos.bonoDano(d)) + " daño, +"
                    + f(Bonos.bonoMineria(d) * 100.0) + " % al picar, +"
                    + f(Bonos.bonoVida(d)) + " vida, +"
                    + f(Bonos.bonoVelocidad(d) * 100.0) + " % velocidad");
        } else {
            decir(sender, TextFormatting.GRAY + "Los bonus están desactivados en este servidor.");
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
            @Nullable BlockPos targetPos) {
        if (args.length == 1) {
            return func_71530_a(args, "stats", "set", "addxp", "descansar", "reset", "estructura");
        }
        // After estructura, every position offers the same words, since they may repeat in any
        // order.
        if (args.length >= 2 && args[0].equalsIgnoreCase("estructura")) {
            return func_71530_a(args, "rojo", "negro", "azul", "grande", "deshacer");
        }
        // The second word of any other subcommand, stats included, completes to online player
        // names.
        if (args.length == 2) {
            return func_71530_a(args, server.func_71213_z());
        }
        // Stat ids are offered only as the third word of set and addxp, the subcommands that read
        // args[2].
        if (args.length == 3 && (args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("addxp"))) {
            return func_71530_a(args, "fuerza", "resistencia");
        }
        return Collections.emptyList();
    }
}
