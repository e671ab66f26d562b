// Stand-in for Minecraft 1.12.2: the integrated server: its worlds, its players (join, leave, respawn, travel), its commands and its ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {

    /** English text of the game's language keys that commands throw. */
    private static final Map<String, String> LANG = new HashMap<String, String>();

    static {
        LANG.put("commands.generic.permission", "You do not have permission to use this command");
        LANG.put("commands.generic.usage", "Usage: %s");
        LANG.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        LANG.put("commands.generic.num.invalid", "'%s' is not a valid number");
        LANG.put("commands.generic.num.tooSmall", "The number you have entered (%s) is too small, it must be at least %s");
        LANG.put("commands.generic.num.tooBig", "The number you have entered (%s) is too big, it must be at most %s");
        LANG.put("commands.generic.player.notFound", "Player '%s' cannot be found");
        LANG.put("commands.generic.player.unspecified", "You must specify which player you wish to perform this action on.");
    }

    private final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    private final Map<String, ICommand> commands = new TreeMap<String, ICommand>();
    private final Map<UUID, Map<ResourceLocation, NBTTagCompound>> saved = new HashMap<>();

    public MinecraftServer() {
        worlds.put(0, new WorldServer(this, 0));
        worlds.put(-1, new WorldServer(this, -1));
    }

    public WorldServer func_71218_a(int dimension) {
        return worlds.get(dimension);
    }

    public String[] func_71213_z() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
        return names;
    }

    public List<EntityPlayerMP> getPlayers() {
        return Collections.unmodifiableList(players);
    }

    public void registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
    }

    public Map<String, ICommand> getCommands() {
        return Collections.unmodifiableMap(commands);
    }

    /** Runs "name args..." as the sender typed it; a failure is told to the sender in red. */
    public void executeCommand(ICommandSender sender, String line) {
        // Unlike the game, a leading slash is kept, so "/name" is not found, and player selectors
        // such as @p are not expanded.
        String[] words = line.trim().split(" +");
        ICommand command = commands.get(words[0]);
        // Any other exception propagates to the caller, where the game reports a generic command
        // error to the sender.
        try {
            if (command == null) throw new CommandException("commands.generic.notFound");
            if (!command.func_184882_a(this, sender)) throw new CommandException("commands.generic.permission");
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (WrongUsageException e) {
            tell(sender, "commands.generic.usage", translate(e.getMessage(), e.func_74844_a()));
        } catch (CommandException e) {
            tell(sender, e.getMessage(), e.func_74844_a());
        }
    }

    private static String translate(String key, Object... args) {
        String text = LANG.get(key);
        return text == null ? key : String.format(text, args);
    }

    private static void tell(ICommandSender sender, String key, Object... args) {
        sender.func_145747_a(new TextComponentString(TextFormatting.RED + translate(key, args)));
    }

    /** The completions of the last word of a partly typed line; a leading "/" is dropped, as the game does. */
    public List<String> getTabCompletions(ICommandSender sender, String line) {
        boolean slash = line.startsWith("/");
        String[] words = (slash ? line.substring(1) : line).split(" ", -1);
        if (words.length == 1) {
            List<String> names = new ArrayList<String>();
            // Unlike the game, names match case-sensitively and are offered without checking the
            // sender's permission.
            for (String name : commands.keySet()) if (name.startsWith(words[0])) names.add(slash ? "/" + name : name);
            return names;
        }
        ICommand command = commands.get(words[0]);
        if (command == null || !command.func_184882_a(this, sender)) return Collections.emptyList();
        return command.func_184883_a(this, sender, Arrays.copyOfRange(words, 1, words.length), null);
    }

    /** A player joins: its capabilities get back what the server kept for it. */
    public EntityPlayerMP join(String name) {
        // Unlike the game, each join makes a fresh player at the spawn point, so only saved
        // capability data returns, not inventory or position.
        EntityPlayerMP player = new EntityPlayerMP(func_71218_a(0), name);
        player.func_70107_b(0.5, 64, 0.5);
        Map<ResourceLocation, NBTTagCompound> data = saved.get(player.func_110124_au());
        if (data != null) {
            for (Map.Entry<ResourceLocation, ICapabilityProvider> e : player.getCapabilityProviders().entrySet()) {
                if (data.containsKey(e.getKey()) && e.getValue() instanceof INBTSerializable) {
                    @SuppressWarnings("unchecked")
                    INBTSerializable<NBTTagCompound> s = (INBTSerializable<NBTTagCompound>) e.getValue();
                    s.deserializeNBT(data.get(e.getKey()));
                }
            }
        }
        players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
        return player;
    }

    /** A player leaves: the server keeps what its capabilities save. */
    public void logout(EntityPlayerMP player) {
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedOutEvent(player));
        // The data is kept only in this object's memory; the game writes the whole player to disk.
        Map<ResourceLocation, NBTTagCompound> data = new HashMap<>();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : player.getCapabilityProviders().entrySet()) {
            NBTBase tag = e.getValue() instanceof INBTSerializable ? ((INBTSerializable<?>) e.getValue()).serializeNBT() : null;
            if (tag instanceof NBTTagCompound) data.put(e.getKey(), (NBTTagCompound) tag);
        }
        saved.put(player.func_110124_au(), data);
        players.remove(player);
    }

    /** A dead player comes back as a new player object at the spawn. */
    public EntityPlayerMP respawn(EntityPlayerMP dead) {
        // Unlike the game, only permission level and the creative flag carry over; keep-inventory
        // is not applied.
        EntityPlayerMP player = new EntityPlayerMP(func_71218_a(0), dead.func_70005_c_());
        player.func_70107_b(0.5, 64, 0.5);
        player.permissionLevel = dead.permissionLevel;
        player.field_71075_bZ.field_75098_d = dead.field_71075_bZ.field_75098_d;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
        players.set(players.indexOf(dead), player);
        MinecraftForge.EVENT_BUS.post(new PlayerRespawnEvent(player));
        return player;
    }

    /** The same player moves to another dimension. */
    public void changeDimension(EntityPlayerMP player, int dimension) {
        int from = player.field_71093_bK;
        // Unlike the game, the position is kept, with no nether scaling or portal search.
        player.field_71093_bK = dimension;
        player.field_70170_p = func_71218_a(dimension);
        MinecraftForge.EVENT_BUS.post(new PlayerChangedDimensionEvent(player, from, dimension));
    }

    /** One game tick: world time, then each player's tick, START and END. */
    public void tick() {
        // Unlike the game, no server or world tick events are posted, only player tick events.
        for (WorldServer w : worlds.values()) w.tick();
        for (EntityPlayer p : new ArrayList<EntityPlayer>(players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            p.field_70173_aa++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
    }
}
