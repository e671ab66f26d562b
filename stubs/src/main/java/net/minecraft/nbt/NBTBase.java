// Stand-in for Minecraft 1.12.2: the base of the NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
}
