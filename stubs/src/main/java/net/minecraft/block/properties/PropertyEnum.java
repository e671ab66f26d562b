// Stand-in for Minecraft 1.12.2: a property over the values of an enum.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {

    protected PropertyEnum(String name, Collection<T> allowed) {
        super(name, new ArrayList<T>(allowed));
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
        return new PropertyEnum<T>(name, Arrays.asList(type.getEnumConstants()));
    }
}
