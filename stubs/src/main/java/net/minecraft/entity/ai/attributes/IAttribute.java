// Stand-in for Minecraft 1.12.2: an attribute kind, with its default and its range.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {

    double func_111110_b();

    double func_111109_a(double value);
}
