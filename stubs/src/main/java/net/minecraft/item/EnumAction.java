// Stand-in for Minecraft 1.12.2: the animation of using an item.
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK
}
