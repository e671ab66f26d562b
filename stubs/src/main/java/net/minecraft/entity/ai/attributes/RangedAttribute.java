// Stand-in for Minecraft 1.12.2: an attribute whose value is kept within min..max.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {

    private final double defaultValue;
    private final double min;
    private final double max;

    /**
     * Drops parent and name; the game also rejects bad bounds.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    @Override
    public double func_111110_b() {
        return defaultValue;
    }

    @Override
    public double func_111109_a(double value) {
        return Math.max(min, Math.min(max, value));
    }
}
