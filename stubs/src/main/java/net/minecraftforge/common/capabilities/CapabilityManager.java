// Stand-in for Forge 1.12.2: registers capabilities and fills the @CapabilityInject fields the loader found.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, List<Field>> injections = new HashMap<String, List<Field>>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<T>();
        for (Field f : injections.getOrDefault(type.getName(), new ArrayList<Field>())) {
            try {
                f.setAccessible(true);
                f.set(null, capability);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unable to inject capability into " + f, e);
            }
        }
    }

    /** Called by the loader for each static field annotated with @CapabilityInject. */
    public void injectInto(Field field) {
        String type = field.getAnnotation(CapabilityInject.class).value().getName();
        injections.computeIfAbsent(type, k -> new ArrayList<Field>()).add(field);
    }
}
