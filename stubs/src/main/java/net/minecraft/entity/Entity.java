// Stand-in for Minecraft 1.12.2 and Forge: an entity with a position, a world and the capabilities attached to it.
package net.minecraft.entity;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender {

    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    /** Yaw in degrees: 0 south, 90 west, 180 north, 270 east. */
    public float field_70177_z;
    public World field_70170_p;
    public int field_70173_aa;
    public int field_71093_bK;
    protected UUID field_96093_i = UUID.randomUUID();
    private final Random rand = new Random();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        this.field_70170_p = world;
        // Reads the world with no null check, while Minecraft accepts a null world and leaves the
        // dimension unset.
        this.field_71093_bK = world.field_73011_w.getDimension();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    @Override
    public String func_70005_c_() {
        // Gives the class name, while Minecraft gives the custom name or the translated entity
        // type name.
        return getClass().getSimpleName();
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String command) {
        return true;
    }

    public Random func_70681_au() {
        return rand;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0 / 360.0 + 0.5) & 3);
    }

    @Nullable
    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider p : capabilities.values()) if (p.hasCapability(capability, facing)) return true;
        return false;
    }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider p : capabilities.values()) {
            T value = p.getCapability(capability, facing);
            if (value != null) return value;
        }
        return null;
    }

    /** The providers attached at construction, by their key. */
    public Map<ResourceLocation, ICapabilityProvider> getCapabilityProviders() {
        return capabilities;
    }
}
