// Stand-in for Minecraft 1.12.2: an explosion; its blocks are taken by the caller.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class Explosion {

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size,
                     boolean causesFire, boolean damagesTerrain) {
    }
}
