/*
 * Carries a snapshot of configuration, per-stat progress, active boosts and derived bonuses from
 * server to client for the notebook screen. The server fills it with de, which refreshes fatigue
 * before reading it. toBytes serializes it and fromBytes rebuilds it on the client, where
 * Manejador passes it to ClienteCuaderno. Both methods must handle the same fields in the same
 * order and types. Both sides also need the same number of Stat values, since every array is sized
 * from Stat.values().
 */
package com.david.gimnasio;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Servidor -> cliente: todo lo necesario para pintar la pantalla del cuaderno. */
public class PacketCuaderno implements IMessage {

    public int nivelMax;
    public int hambreMin;
    public int cooldown;
    public boolean bonosActivos;
    public boolean modoSesion;
    public int sesionSeg;
    public float fatigaBloqueo;

    /**
     * Indexed by Stat ordinal, like nivel, xp and xpSig.
     */
    public final float[] fatiga = new float[Stat.values().length];
    public int accesorios;                        // máscara de accesorios activos

    public int boostXpSeg;                        // segundos que quedan de batido
    /**
     * Factor 1 with 0 seconds means no active boost, and it stays that way when the boost has
     * expired or the player has no data.
     */
    public float boostXpFactor = 1f;
    public int boostFatigaSeg;                    // segundos que quedan de isotónica
    public float boostFatigaFactor = 1f;

    public final int[] nivel = new int[Stat.values().length];
    public final int[] xp = new int[Stat.values().length];
    public final int[] xpSig = new int[Stat.values().length];   // 0 = nivel máximo

    public float dano, mineria, vida, velocidad;

    public static PacketCuaderno de(EntityPlayer jugador) {
        PacketCuaderno p = new PacketCuaderno();
        p.nivelMax = ConfigGimnasio.nivelMaximo;
        p.hambreMin = ConfigGimnasio.hambreMinima;
        p.cooldown = ConfigGimnasio.cooldownTicks;
        p.bonosActivos = ConfigGimnasio.habilitarBonos;
        p.modoSesion = ConfigGimnasio.modoSesion;
        // Session length is sent in rounded seconds, so 1200 ticks gives 60.
        p.sesionSeg = Math.round(ConfigGimnasio.sesionTicks / 20f);
        p.fatigaBloqueo = ConfigGimnasio.fatigaBloqueo;
        p.accesorios = Accesorios.mascara(jugador);
        IEntrenamiento d = CapEntrenamiento.de(jugador);
        // Without training data, the per-stat arrays and the four bonuses stay at zero, while
        // config values and accesorios are still filled.
        if (d != null) {
            long ahora = jugador.field_70170_p.func_82737_E();
            // Fatigue is brought up to the current time first, so the values sent include recovery
            // up to now rather than the last stored value.
            Entrenar.refrescarFatiga(d, ahora);
            if (d.getBoostXpHasta() > ahora) {
                // Remaining seconds are truncated, so 59 ticks left gives 2.
                p.boostXpSeg = (int) ((d.getBoostXpHasta() - ahora) / 20L);
                p.boostXpFactor = d.getBoostXpFactor();
            }
            if (d.getBoostFatigaHasta() > ahora) {
                p.boostFatigaSeg = (int) ((d.getBoostFatigaHasta() - ahora) / 20L);
                p.boostFatigaFactor = d.getBoostFatigaFactor();
            }
            for (Stat s : Stat.values()) {
                p.fatiga[s.ordinal()] = d.getFatiga(s);
                int n = d.getNivel(s);
                p.nivel[s.ordinal()] = n;
                p.xp[s.ordinal()] = d.getXp(s);
                // xpSig 0 marks a stat at or above the configured maximum level; otherwise it
                // holds the XP needed for the next level.
                p.xpSig[s.ordinal()] = n >= p.nivelMax ? 0 : Entrenar.xpParaSubir(n);
            }
            p.dano = (float) Bonos.bonoDano(d);
            p.mineria = (float) Bonos.bonoMineria(d);
            p.vida = (float) Bonos.bonoVida(d);
            p.velocidad = (float) Bonos.bonoVelocidad(d);
        }
        return p;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        nivelMax = buf.readInt();
        hambreMin = buf.readInt();
        cooldown = buf.readInt();
        bonosActivos = buf.readBoolean();
        modoSesion = buf.readBoolean();
        sesionSeg = buf.readInt();
        fatigaBloqueo = buf.readFloat();
        accesorios = buf.readInt();
        boostXpSeg = buf.readInt();
        boostXpFactor = buf.readFloat();
        boostFatigaSeg = buf.readInt();
        boostFatigaFactor = buf.readFloat();
        // Values are interleaved per stat (nivel, xp, xpSig, fatiga) rather than array by array,
        // matching the write loop in toBytes.
        for (int i = 0; i < nivel.length; i++) {
            nivel[i] = buf.readInt();
            xp[i] = buf.readInt();
            xpSig[i] = buf.readInt();
            fatiga[i] = buf.readFloat();
        }
        dano = buf.readFloat();
        mineria = buf.readFloat();
        vida = buf.readFloat();
        velocidad = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(nivelMax);
        buf.writeInt(hambreMin);
        buf.writeInt(cooldown);
        buf.writeBoolean(bonosActivos);
        buf.writeBoolean(modoSesion);
        buf.writeInt(sesionSeg);
        buf.writeFloat(fatigaBloqueo);
        buf.writeInt(accesorios);
        buf.writeInt(boostXpSeg);
        buf.writeFloat(boostXpFactor);
        buf.writeInt(boostFatigaSeg);
        buf.writeFloat(boostFatigaFactor);
        for (int i = 0; i < nivel.length; i++) {
            buf.writeInt(nivel[i]);
            buf.writeInt(xp[i]);
            buf.writeInt(xpSig[i]);
            buf.writeFloat(fatiga[i]);
        }
        buf.writeFloat(dano);
        buf.writeFloat(mineria);
        buf.writeFloat(vida);
        buf.writeFloat(velocidad);
    }

    public static class Manejador implements IMessageHandler<PacketCuaderno, IMessage> {
        @Override
        public IMessage onMessage(PacketCuaderno mensaje, MessageContext ctx) {
            ClienteCuaderno.abrir(mensaje);
            // Returning null sends no reply.
            return null;
        }
    }
}
