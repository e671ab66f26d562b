/*
 * Registers the mod with Forge for Minecraft 1.12.2. During pre-initialization it loads the
 * configuration from the suggested file, registers the training capability and starts the network
 * layer, in that order. When a server starts, it adds the command.
 */
package com.david.gimnasio;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = Gimnasio.MODID, name = Gimnasio.NAME, version = Gimnasio.VERSION,
     acceptedMinecraftVersions = "[1.12.2]")
public class Gimnasio {

    public static final String MODID = "gimnasio";
    public static final String NAME = "Gimnasio";
    public static final String VERSION = "0.2.0";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigGimnasio.cargar(event.getSuggestedConfigurationFile());
        CapEntrenamiento.registrar();
        Red.iniciar();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandGimnasio());
    }
}
