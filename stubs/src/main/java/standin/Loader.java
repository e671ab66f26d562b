// Stand-in for Forge 1.12.2's loader: finds the mod on the classpath and starts it, in Forge's order.
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class Loader {

    /** The console runs as the client with its integrated server. */
    private static final Set<Side> RUNNING_SIDES = EnumSet.of(Side.CLIENT, Side.SERVER);

    static {
        // log4j-core shows warnings and worse on the console.
        System.setProperty("org.apache.logging.log4j.level", "WARN");
    }

    private Loader() {
    }

    /** Loads the mod with its config under gameDir and starts the integrated server; prints a summary. */
    public static MinecraftServer load(File gameDir) throws IOException, ReflectiveOperationException {
        Class<?> modClass = null;
        for (Class<?> c : scan(gameDir)) {
            if (c.isAnnotationPresent(Mod.class)) modClass = c;
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && !Collections.disjoint(Arrays.asList(sub.value()), RUNNING_SIDES)) {
                MinecraftForge.EVENT_BUS.register(c);
            }
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) {
                    CapabilityManager.INSTANCE.injectInto(f);
                }
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class found");
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        File config = new File(new File(gameDir, "config"), mod.modid() + ".cfg");
        // Only pre-initialization reaches the mod before the server starts; Forge 1.12.2 also
        // sends construction, initialization and post-initialization events, which
        // @Mod.EventHandler methods here never receive.
        fire(instance, new FMLPreInitializationEvent(config));

        for (Block b : Arrays.asList(Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_150410_aZ,
                Blocks.field_180398_cJ, Blocks.field_192443_dR)) {
            ForgeRegistries.BLOCKS.register(b);
        }
        for (Item i : Arrays.asList(Items.field_190931_a, Items.field_151069_bo, Items.field_151164_bB)) {
            ForgeRegistries.ITEMS.register(i);
        }
        // Only block and item registry events are posted here, whereas Forge posts
        // RegistryEvent.Register for every one of its registries, so handlers for other registry
        // types never run.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());

        MinecraftServer server = new MinecraftServer();
        fire(instance, new FMLServerStartingEvent(server));
        System.out.println("[carga] " + mod.modid() + " " + mod.version() + ": "
                + ofMod(ForgeRegistries.BLOCKS.getValuesCollection(), mod) + " bloques, "
                + ofMod(ForgeRegistries.ITEMS.getValuesCollection(), mod) + " objetos, "
                + ofMod(ModelLoader.CUSTOM_MODELS.keySet(), mod) + " modelos de objeto, comandos: /"
                + String.join(" /", server.getCommands().keySet()) + ", config: " + config.getPath());
        return server;
    }

    /** A player joins the server; the client plays as it. */
    public static EntityPlayerMP join(MinecraftServer server, String name) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) mc.field_71439_g = new EntityPlayerSP(new World(new WorldProvider(0), true), name);
        return server.join(name);
    }

    private static long ofMod(Collection<? extends IForgeRegistryEntry<?>> entries, Mod mod) {
        return entries.stream().map(e -> e.getRegistryName()).filter(r -> r != null && mod.modid().equals(r.func_110624_b())).count();
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event. */
    private static void fire(Object instance, Object event) throws ReflectiveOperationException {
        for (Method m : instance.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(event)) {
                m.invoke(instance, event);
            }
        }
    }

    /** The classes in the classpath's directories and in the jars of gameDir/mods. */
    private static List<Class<?>> scan(File gameDir) throws IOException {
        List<String> names = new ArrayList<String>();
        ClassLoader loader = Loader.class.getClassLoader();
        for (Enumeration<URL> roots = loader.getResources(""); roots.hasMoreElements(); ) {
            URL url = roots.nextElement();
            if (!url.getProtocol().equals("file")) continue;
            Path root = Paths.get(URI.create(url.toString()));
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                        .forEach(names::add);
            }
        }
        File[] jars = new File(gameDir, "mods").listFiles((d, n) -> n.endsWith(".jar"));
        if (jars != null && jars.length > 0) {
            URL[] urls = new URL[jars.length];
            for (int i = 0; i < jars.length; i++) {
                urls[i] = jars[i].toURI().toURL();
                try (JarFile jar = new JarFile(jars[i])) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.endsWith(".class")) names.add(n);
                    }
                }
            }
            loader = new URLClassLoader(urls, loader);
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String n : names) {
            if (n.contains("-")) continue; // module-info, package-info
            String className = n.substring(0, n.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
            try {
                classes.add(Class.forName(className, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable here: skipped, as Forge skips what it cannot read
            }
        }
        return classes;
    }
}
