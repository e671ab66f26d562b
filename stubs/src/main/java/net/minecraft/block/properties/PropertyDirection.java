// Stand-in for Minecraft 1.12.2: a property over some facings.
package net.minecraft.block.properties;

import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {

    protected PropertyDirection(String name, Collection<EnumFacing> allowed) {
        super(name, allowed);
    }

    public static PropertyDirection func_177712_a(String name, Collection<EnumFacing> values) {
        return new PropertyDirection(name, values);
    }
}
