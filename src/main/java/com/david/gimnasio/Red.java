/*
 * Creates the mod's network channel and registers both packet types for handling on the client.
 * iniciar must run before any CANAL.sendTo call, since CANAL is null until then. Discriminators 0
 * and 1 must stay distinct and be the same on both sides.
 */
package com.david.gimnasio;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class Red {

    public static SimpleNetworkWrapper CANAL;

    public static void iniciar() {
        CANAL = NetworkRegistry.INSTANCE.newSimpleChannel(Gimnasio.MODID);
        // Servidor -> cliente únicamente
        CANAL.registerMessage(PacketCuaderno.Manejador.class, PacketCuaderno.class, 0, Side.CLIENT);
        CANAL.registerMessage(PacketEstado.Manejador.class, PacketEstado.class, 1, Side.CLIENT);
    }
}
