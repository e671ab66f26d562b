/*
 * Creates every item of the mod once as a static constant and registers them all when the item
 * registry event fires, through the event bus subscription for the mod id. Consumables and
 * accessories get their ids, display names, food values and types here.
 */
package com.david.gimnasio;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = Gimnasio.MODID)
public class ModItems {

    public static final Item CUADERNO = new ItemCuaderno();

    // Consumibles
    public static final Item BATIDO = new ItemConsumible("batido_proteina", Txt.t("Batido de prote{i}na"),
            3, 0.6f, ItemConsumible.Tipo.BATIDO, true);
    public static final Item ISOTONICA = new ItemConsumible("bebida_isotonica", Txt.t("Bebida isot{o}nica"),
            2, 0.3f, ItemConsumible.Tipo.ISOTONICA, true);
    public static final Item BARRITA = new ItemConsumible("barrita_energetica", Txt.t("Barrita energ{e}tica"),
            5, 0.6f, ItemConsumible.Tipo.BARRITA, false);

    // Accesorios equipables (barra rápida o mano izquierda)
    public static final Item GUANTES = new ItemAccesorio("guantes_boxeo", "Guantes de boxeo", Accesorios.Tipo.GUANTES);
    public static final Item CINTURON = new ItemAccesorio("cinturon_levantamiento", Txt.t("Cintur{o}n de levantamiento"), Accesorios.Tipo.CINTURON);
    public static final Item MUNEQUERAS = new ItemAccesorio("munequeras", Txt.t("Mu{n}iqueras"), Accesorios.Tipo.MUNEQUERAS);
    public static final Item ZAPATILLAS = new ItemAccesorio("zapatillas_running", "Zapatillas de running", Accesorios.Tipo.ZAPATILLAS);
    public static final Item BANDA = new ItemAccesorio("banda_sudor", "Banda de sudor", Accesorios.Tipo.BANDA);

    /**
     * Registration walks only this list, so a new item constant must also be added here or it is
     * never registered.
     */
    public static final List<Item> TODOS = Arrays.asList(
            CUADERNO, BATIDO, ISOTONICA, BARRITA,
            GUANTES, CINTURON, MUNEQUERAS, ZAPATILLAS, BANDA);

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (Item item : TODOS) {
            event.getRegistry().register(item);
        }
    }
}
