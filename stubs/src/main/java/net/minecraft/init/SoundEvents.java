// Stand-in for Minecraft 1.12.2: the game's sounds that the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {

    /**
     * These are built directly here, while the game looks each sound up in its sound registry and
     * fails when one is missing.
     */
    public static final SoundEvent field_187604_bf = new SoundEvent(new ResourceLocation("entity.experience_orb.pickup"));
    public static final SoundEvent field_187692_g = new SoundEvent(new ResourceLocation("block.anvil.place"));
    public static final SoundEvent field_187750_dc = new SoundEvent(new ResourceLocation("block.lever.click"));
    public static final SoundEvent field_187802_ec = new SoundEvent(new ResourceLocation("entity.player.levelup"));
}
