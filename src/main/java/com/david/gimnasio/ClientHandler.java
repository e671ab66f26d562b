package com.david.gimnasio;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * This subscribes only on the client, so model registration is never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = Gimnasio.MODID)
public class ClientHandler {

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 gets a model, using the "inventory" variant named after the registry
        // name of each block's item and each mod item.
        for (Block block : ModBlocks.EVERYTHING) {
            Item item = Item.func_150898_a(block);
            ModelLoader.setCustomModelResourceLocation(item, 0,
                    new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
        for (Item objeto : ModItems.TODOS) {
            ModelLoader.setCustomModelResourceLocation(objeto, 0,
                    new ModelResourceLocation(objeto.getRegistryName(), "inventory"));
        }
    }
}
