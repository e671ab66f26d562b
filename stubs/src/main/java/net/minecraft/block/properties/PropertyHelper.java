// Stand-in for Minecraft 1.12.2: a named property with its allowed values, in order.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Equality here is identity; Minecraft's version compares name and value class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {

    private final String name;
    private final List<T> allowed;

    protected PropertyHelper(String name, List<T> allowed) {
        this.name = name;
        this.allowed = Collections.unmodifiableList(allowed);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowed;
    }
}
