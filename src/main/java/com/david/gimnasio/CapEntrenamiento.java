/*
 * Keeps per-player training data as a Forge capability. registrar registers IEntrenamiento with a
 * storage that delegates to guardar and cargar, and with a factory that creates Entrenamiento.
 * Proveedor holds one Entrenamiento and serializes through the same two methods, and de looks the
 * data up. CAP stays null until Forge injects it, so before then de returns null and Proveedor
 * matches no capability.
 */
package com.david.gimnasio;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class CapEntrenamiento {

    // Forge lo rellena al registrar las capabilities
    @CapabilityInject(IEntrenamiento.class)
    public static Capability<IEntrenamiento> CAP = null;

    public static final ResourceLocation CLAVE = new ResourceLocation(Gimnasio.MODID, "entrenamiento");

    public static void registrar() {
        CapabilityManager.INSTANCE.register(IEntrenamiento.class, new Capability.IStorage<IEntrenamiento>() {
            @Override
            public NBTBase writeNBT(Capability<IEntrenamiento> capability, IEntrenamiento instance, EnumFacing side) {
                return guardar(instance);
            }

            @Override
            public void readNBT(Capability<IEntrenamiento> capability, IEntrenamiento instance, EnumFacing side, NBTBase nbt) {
                if (nbt instanceof NBTTagCompound) cargar(instance, (NBTTagCompound) nbt);
            }
        }, new Callable<IEntrenamiento>() {
            @Override
            public IEntrenamiento call() {
                return new Entrenamiento();
            }
        });
    }

    /**
     * For every Stat it writes the level and xp as ints and the fatigue as a float, under keys
     * built from the stat's id such as nivel_ plus id. It then writes the timestamps and both
     * boost pairs, and cargar reads the same keys back.
     */
    static NBTTagCompound guardar(IEntrenamiento d) {
        NBTTagCompound tag = new NBTTagCompound();
        for (Stat s : Stat.values()) {
            tag.func_74768_a("nivel_" + s.id, d.getNivel(s));
            tag.func_74768_a("xp_" + s.id, d.getXp(s));
            tag.func_74776_a("fatiga_" + s.id, d.getFatiga(s));
        }
        tag.func_74772_a("ultimo", d.getUltimoEntreno());
        tag.func_74772_a("ultima_fatiga", d.getUltimaFatiga());
        tag.func_74772_a("boost_xp_hasta", d.getBoostXpHasta());
        tag.func_74776_a("boost_xp_factor", d.getBoostXpFactor());
        tag.func_74772_a("boost_fatiga_hasta", d.getBoostFatigaHasta());
        tag.func_74776_a("boost_fatiga_factor", d.getBoostFatigaFactor());
        return tag;
    }

    static void cargar(IEntrenamiento d, NBTTagCompound tag) {
        for (Stat s : Stat.values()) {
            // A missing per-stat key reads as 0 from the compound, resetting that value. The
            // ultimo and ultima_fatiga values are set only when present, otherwise the instance
            // keeps its own values.
            d.setNivel(s, tag.func_74762_e("nivel_" + s.id));
            d.setXp(s, tag.func_74762_e("xp_" + s.id));
            d.setFatiga(s, tag.func_74760_g("fatiga_" + s.id));
        }
        if (tag.func_74764_b("ultimo")) d.setUltimoEntreno(tag.func_74763_f("ultimo"));
        if (tag.func_74764_b("ultima_fatiga")) d.setUltimaFatiga(tag.func_74763_f("ultima_fatiga"));
        // Both boost pairs are restored only when boost_xp_factor exists; guardar always writes
        // the four boost keys together.
        if (tag.func_74764_b("boost_xp_factor")) {
            d.setBoostXp(tag.func_74763_f("boost_xp_hasta"), tag.func_74760_g("boost_xp_factor"));
            d.setBoostFatiga(tag.func_74763_f("boost_fatiga_hasta"), tag.func_74760_g("boost_fatiga_factor"));
        }
    }

    /** Datos de entrenamiento de un jugador, o null si la capability no está registrada */
    @Nullable
    public static IEntrenamiento de(EntityPlayer jugador) {
        return CAP == null ? null : jugador.getCapability(CAP, null);
    }

    public static class Proveedor implements ICapabilitySerializable<NBTTagCompound> {
        /**
         * Created together with the provider, so data exists as soon as the provider does.
         */
        private final IEntrenamiento datos = new Entrenamiento();

        @Override
        public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
            // Any capability other than CAP gets false here and null from getCapability.
            return capability == CAP;
        }

        @Override
        @Nullable
        public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
            return capability == CAP ? CAP.cast(datos) : null;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            return guardar(datos);
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            cargar(datos, nbt);
        }
    }
}
