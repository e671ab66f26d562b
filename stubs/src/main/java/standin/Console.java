// The console that plays the game's part for the stand-in of Minecraft 1.12.2: the player's actions, one a line, from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class Console {

    private static final String NAME = "Jugador";
    private static final String HELP = "[ayuda] /comando | tab <línea> | give <id> [n] | slot <0-8> | offhand | "
            + "place|use|break|explode|look <x y z> | use | count <x1 y1 z1 x2 y2 z2> | tick [n] | "
            + "tp <x y z> [north|south|east|west] | hurt <n> | respawn | food <0-20> | mode creative|survival | "
            + "op <0-4> | dim <id> | logout | login | hud | tooltip | inventory | status | tabs | mine | quit";

    private final MinecraftServer server;
    private EntityPlayerMP player;

    private Console(MinecraftServer server, EntityPlayerMP player) {
        this.server = server;
        this.player = player;
    }

    public static void main(String[] args) throws Exception {
        File gameDir = new File("run");
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
        MinecraftServer server = Loader.load(gameDir);
        Console console = new Console(server, Loader.join(server, NAME));
        System.out.println("[carga] " + NAME + " entra en 0.5 64 0.5 mirando al sur");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Only leading spaces are stripped from a tab request, so a trailing space survives
            // into the completion query; every other line is trimmed at both ends.
            line = line.trim().startsWith("tab ") ? line.replaceFirst("^\\s+", "") : line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            System.out.println("> " + line);
            try {
                console.run(line);
            } catch (NumberFormatException e) {
                System.out.println("[error] número no válido: " + e.getMessage());
            } catch (IllegalArgumentException | IllegalStateException e) {
                System.out.println("[error] " + e.getMessage());
            }
        }
    }

    private void run(String line) {
        String[] w = line.split("\\s+");
        // login is handled before the null check below, since it is the one command that works
        // while no player is connected.
        if (line.equals("login")) {
            if (player != null) throw new IllegalStateException(NAME + " ya está conectado");
            player = Loader.join(server, NAME);
            return;
        }
        if (player == null) throw new IllegalStateException("no hay jugador conectado: login");
        World world = player.field_70170_p;
        if (line.startsWith("/")) {
            server.executeCommand(player, line.substring(1));
            return;
        }
        switch (w[0]) {
            case "tab":
                System.out.println("[tab] " + String.join(", ", server.getTabCompletions(player, line.substring(3).replaceFirst("^\\s+", ""))));
                break;
            case "give": {
                Item item = item(arg(w, 1));
                ItemStack stack = new ItemStack(item, w.length > 2 ? Integer.parseInt(w[2]) : 1);
                int n = stack.func_190916_E();
                boolean fitted = player.field_71071_by.func_70441_a(stack);
                System.out.println("[inventario] " + (fitted ? "+" + (n - stack.func_190916_E()) + " " + item : "lleno"));
                break;
            }
            case "slot":
                player.field_71071_by.field_70461_c = range(arg(w, 1), 0, 8);
                break;
            case "offhand": {
                ItemStack main = player.func_184586_b(EnumHand.MAIN_HAND);
                player.func_184611_a(EnumHand.MAIN_HAND, player.func_184592_cb());
                player.func_184611_a(EnumHand.OFF_HAND, main);
                break;
            }
            case "place": {
                ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
                if (!(held.func_77973_b() instanceof ItemBlock)) throw new IllegalStateException("la mano no lleva un bloque");
                BlockPos target = pos(w, 1);
                BlockPos below = target.func_177982_a(0, -1, 0);
                boolean clickBelow = !world.func_180495_p(below).func_177230_c().func_176200_f(world, below);
                EnumActionResult r = ((ItemBlock) held.func_77973_b()).func_180614_a(player, world,
                        clickBelow ? below : target, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, clickBelow ? 1F : 0F, 0.5F);
                System.out.println("[mundo] " + (r == EnumActionResult.SUCCESS
                        ? "colocado " + world.func_180495_p(target) + " en " + target : "no se puede colocar en " + target));
                break;
            }
            case "use":
                if (w.length == 1) useHeld(world);
                else {
                    BlockPos p = pos(w, 1);
                    IBlockState s = world.func_180495_p(p);
                    if (!s.func_177230_c().func_180639_a(world, p, s, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F)) {
                        System.out.println("[mundo] " + s + " no hace nada");
                    }
                }
                break;
            case "break": {
                BlockPos p = pos(w, 1);
                IBlockState s = world.func_180495_p(p);
                Block b = s.func_177230_c();
                if (b == Blocks.field_150350_a) throw new IllegalStateException("no hay bloque en " + p);
                b.func_176208_a(world, p, s, player);
                if (world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3) && !player.field_71075_bZ.field_75098_d) {
                    b.func_176226_b(world, p, s, 0);
                }
                System.out.println("[mundo] roto " + s + " en " + p);
                break;
            }
            case "explode": {
                BlockPos p = pos(w, 1);
                IBlockState s = world.func_180495_p(p);
                if (s.func_177230_c() == Blocks.field_150350_a) throw new IllegalStateException("no hay bloque en " + p);
                s.func_177230_c().func_176226_b(world, p, s, 0);
                s.func_177230_c().onBlockExploded(world, p, new Explosion(world, null, p.func_177958_n() + 0.5,
                        p.func_177956_o() + 0.5, p.func_177952_p() + 0.5, 4F, false, true));
                System.out.println("[mundo] explota " + s + " en " + p);
                break;
            }
            case "look": {
                BlockPos p = pos(w, 1);
                IBlockState s = world.func_180495_p(p);
                List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
                s.func_177230_c().func_185477_a(s, world, p, new AxisAlignedBB(p.func_177958_n(), p.func_177956_o(),
                        p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1), boxes, player, false);
                String meta;
                try {
                    meta = String.valueOf(s.func_177230_c().func_176201_c(s));
                } catch (IllegalArgumentException e) {
                    meta = "-";
                }
                System.out.println("[mundo] " + s + " meta " + meta + " caja " + s.func_177230_c().func_185496_a(s, world, p)
                        + " colisión " + (boxes.isEmpty() ? "ninguna" : boxes.toString()));
                break;
            }
            case "count": {
                BlockPos a = pos(w, 1);
                BlockPos b = pos(w, 4);
                Map<String, Integer> counts = new TreeMap<String, Integer>();
                // Each axis runs inclusively from the smaller to the larger corner, so the corners
                // may come in any order; 0 0 0 1 1 1 visits 8 positions, and the TreeMap prints
                // the names sorted.
                for (int x = Math.min(a.func_177958_n(), b.func_177958_n()); x <= Math.max(a.func_177958_n(), b.func_177958_n()); x++)
                    for (int y = Math.min(a.func_177956_o(), b.func_177956_o()); y <= Math.max(a.func_177956_o(), b.func_177956_o()); y++)
                        for (int z = Math.min(a.func_177952_p(), b.func_177952_p()); z <= Math.max(a.func_177952_p(), b.func_177952_p()); z++)
                            counts.merge(String.valueOf(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName()), 1, Integer::sum);
                for (Map.Entry<String, Integer> e : counts.entrySet()) System.out.println("[mundo] " + e.getKey() + ": " + e.getValue());
                break;
            }
            case "tick": {
                // The ticks run back to back on this thread, and the count must lie between 1 and
                // 1000000.
                int n = w.length > 1 ? range(w[1], 1, 1000000) : 1;
                for (int i = 0; i < n; i++) server.tick();
                System.out.println("[mundo] tiempo " + world.func_82737_E());
                break;
            }
            case "tp": {
                player.func_70107_b(Double.parseDouble(arg(w, 1)), Double.parseDouble(arg(w, 2)), Double.parseDouble(arg(w, 3)));
                if (w.length > 4) player.field_70177_z = 90F * EnumFacing.valueOf(w[4].toUpperCase(Locale.ROOT)).func_176736_b();
                break;
            }
            case "hurt":
                player.func_70606_j(player.func_110143_aJ() - Float.parseFloat(arg(w, 1)));
                System.out.println("[estado] vida " + player.func_110143_aJ() + (player.func_70089_S() ? "" : ": has muerto"));
                break;
            case "respawn":
                if (player.func_70089_S()) throw new IllegalStateException("no estás muerto");
                player = server.respawn(player);
                break;
            case "food":
                player.func_71024_bL().func_75114_a(range(arg(w, 1), 0, 20));
                break;
            case "mode":
                if (!arg(w, 1).equals("creative") && !w[1].equals("survival")) throw new IllegalArgumentException("modo: creative o survival");
                player.field_71075_bZ.field_75098_d = w[1].equals("creative");
                break;
            case "op":
                player.permissionLevel = range(arg(w, 1), 0, 4);
                break;
            case "dim": {
                int dim = Integer.parseInt(arg(w, 1));
                if (server.func_71218_a(dim) == null) throw new IllegalArgumentException("no hay dimensión " + dim);
                server.changeDimension(player, dim);
                break;
            }
            case "logout":
                server.logout(player);
                player = null;
                break;
            case "hud":
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
                break;
            case "tooltip": {
                ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
                System.out.println("[tooltip] " + held.func_82833_r());
                List<String> lines = new ArrayList<String>();
                held.func_77973_b().func_77624_a(held, world, lines, ITooltipFlag.TooltipFlags.NORMAL);
                for (String l : lines) System.out.println("[tooltip] " + TextFormatting.func_110646_a(l));
                break;
            }
            case "inventory":
                for (int i = 0; i <= 40; i++) {
                    ItemStack s = player.field_71071_by.func_70301_a(i);
                    if (!s.func_190926_b()) System.out.println("[inventario] " + (i == 40 ? "mano izquierda" : i) + ": " + s + " (" + s.func_82833_r() + ")"
                            + (i == player.field_71071_by.field_70461_c ? " en la mano" : ""));
                }
                break;
            case "status":
                System.out.println(String.format(Locale.ROOT, "[estado] vida %.1f/%.1f, hambre %d, daño %.2f, velocidad %.4f, "
                                + "pos %.1f %.1f %.1f, mira %s, dim %d, modo %s", player.func_110143_aJ(), player.func_110138_aP(),
                        player.func_71024_bL().func_75116_a(),
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(),
                        player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(),
                        player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        player.func_174811_aO().name().toLowerCase(Locale.ROOT), player.field_71093_bK,
                        player.field_71075_bZ.field_75098_d ? "creative" : "survival"));
                break;
            case "tabs":
                for (CreativeTabs tab : CreativeTabs.TABS) {
                    List<Item> items = new ArrayList<Item>();
                    for (Item i : ForgeRegistries.ITEMS.getValuesCollection()) if (i.func_77640_w() == tab) items.add(i);
                    System.out.println("[tabs] " + tab.func_78024_c() + ", icono " + tab.func_78016_d().func_82833_r() + ": " + items.size() + " objetos");
                    for (Item i : items) System.out.println("[tabs]   " + i + ": " + new ItemStack(i).func_82833_r());
                }
                break;
            case "mine": {
                // The speed starts at a fixed 1 whatever the block or tool, unlike the game, which
                // starts from the player's dig speed; only listeners change it.
                PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, 1F);
                MinecraftForge.EVENT_BUS.post(event);
                System.out.println(String.format(Locale.ROOT, "[estado] velocidad de picado %.3f", event.getNewSpeed()));
                break;
            }
            default:
                System.out.println(HELP);
        }
    }

    /** Right click with the held item; food and drinks are eaten at once. */
    private void useHeld(World world) {
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        if (held.func_190926_b()) throw new IllegalStateException("la mano está vacía");
        Item item = held.func_77973_b();
        ActionResult<ItemStack> r = item.func_77659_a(world, player, EnumHand.MAIN_HAND);
        if (r.func_188397_a() == EnumActionResult.SUCCESS && item.func_77661_b(held) != EnumAction.NONE) {
            player.func_184611_a(EnumHand.MAIN_HAND, item.func_77654_b(held, world, player));
        } else {
            player.func_184611_a(EnumHand.MAIN_HAND, r.func_188398_b());
            if (r.func_188397_a() == EnumActionResult.FAIL) System.out.println("[mundo] no puedes usarlo ahora");
        }
    }

    private static Item item(String id) {
        // An id without a colon is looked up under gimnasio, so x becomes gimnasio:x.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "gimnasio:" + id));
        if (item == null) throw new IllegalArgumentException("objeto desconocido: " + id);
        return item;
    }

    private static String arg(String[] w, int i) {
        if (i >= w.length) throw new IllegalArgumentException("faltan argumentos: " + String.join(" ", w));
        return w[i];
    }

    private static BlockPos pos(String[] w, int i) {
        return new BlockPos(Integer.parseInt(arg(w, i)), Integer.parseInt(arg(w, i + 1)), Integer.parseInt(arg(w, i + 2)));
    }

    /**
     * Both bounds are inclusive: for slot, 8 passes and 9 fails with "9 fuera de 0..8".
     */
    private static int range(String s, int min, int max) {
        int v = Integer.parseInt(s);
        if (v < min || v > max) throw new IllegalArgumentException(v + " fuera de " + min + ".." + max);
        return v;
    }
}
