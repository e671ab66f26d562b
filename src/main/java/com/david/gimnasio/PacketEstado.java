/*
 * Carries each stat's fatigue and the progress of the current action from server to client, where
 * Manejador forwards it to ClienteEstado. Fatigue is written and read per Stat ordinal, followed
 * by progreso, and both sides must agree on the number of Stat values.
 */
package com.david.gimnasio;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Servidor -> cliente: fatiga y progreso de la acción en curso. */
public class PacketEstado implements IMessage {

    public final float[] fatiga = new float[Stat.values().length];
    /**
     * Stays -1 unless the sender sets it.
     */
    public float progreso = -1f;

    @Override
    public void fromBytes(ByteBuf buf) {
        for (int i = 0; i < fatiga.length; i++) fatiga[i] = buf.readFloat();
        progreso = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        for (int i = 0; i < fatiga.length; i++) buf.writeFloat(fatiga[i]);
        buf.writeFloat(progreso);
    }

    public static class Manejador implements IMessageHandler<PacketEstado, IMessage> {
        @Override
        public IMessage onMessage(PacketEstado mensaje, MessageContext ctx) {
            ClienteEstado.actualizar(mensaje);
            return null;
        }
    }
}
