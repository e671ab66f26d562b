// Stand-in for Minecraft 1.12.2: an integer property from min to max.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {

    protected PropertyInteger(String name, List<Integer> allowed) {
        super(name, allowed);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        List<Integer> values = new ArrayList<Integer>();
        // Accepts a negative min or a max not above min; Minecraft throws.
        for (int i = min; i <= max; i++) values.add(i);
        return new PropertyInteger(name, values);
    }
}
