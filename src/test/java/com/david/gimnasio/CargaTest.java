/*
 * Checks that loading the mod registers its whole content under the "gimnasio:" namespace: blocks,
 * block items, plain items and custom models, plus the command, the player capability and the
 * config file. It walks the Forge block and item registries, counts only names that delMod
 * accepts, and splits items by whether they are ItemBlock.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class CargaTest {

    @Test
    void elCargadorRegistraTodoElMod() {
        File cfg = new File(Juego.DIR, "config/gimnasio.cfg");
        long bloques = 0, bloquesObjeto = 0, objetos = 0, modelos = 0;
        for (Block b : ForgeRegistries.BLOCKS.getValuesCollection()) if (delMod(b.getRegistryName().toString())) bloques++;
        for (Item i : ForgeRegistries.ITEMS.getValuesCollection()) {
            if (!delMod(i.getRegistryName().toString())) continue;
            if (i instanceof ItemBlock) bloquesObjeto++;
            else objetos++;
            // Models are counted over both item kinds, so the expected 111 is the 102 block items
            // plus the 9 plain items.
            if (ModelLoader.CUSTOM_MODELS.containsKey(i)) modelos++;
        }
        assertEquals(102, bloques);
        assertEquals(102, bloquesObjeto);
        assertEquals(9, objetos);
        assertEquals(111, modelos);
        assertTrue(Juego.SERVIDOR.getCommands().containsKey("gimnasio"));
        assertNotNull(CapEntrenamiento.de(Juego.jugador()));
        assertTrue(cfg.isFile());
    }

    /**
     * The colon is part of the prefix, so a name such as "gimnasiox:a" is not counted.
     */
    private static boolean delMod(String id) {
        return id.startsWith("gimnasio:");
    }
}
