// Stand-in for Forge 1.12.2: calls the static @SubscribeEvent methods of registered classes, by event class and type argument.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {

    private static final class Listener {
        final Method method;
        final Class<?> eventClass;
        final Type typeArgument;

        Listener(Method method) {
            this.method = method;
            this.eventClass = method.getParameterTypes()[0];
            Type param = method.getGenericParameterTypes()[0];
            this.typeArgument = param instanceof ParameterizedType
                    ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
        }

        boolean accepts(Event event) {
            if (!eventClass.isInstance(event)) return false;
            return typeArgument == null || event instanceof GenericEvent
                    && typeArgument.equals(((GenericEvent<?>) event).getGenericType());
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Set<Object> registered = new HashSet<Object>();

    /** Registers the static listeners of a class; a class already registered is ignored. */
    public void register(Object target) {
        // Unlike Forge, which also takes an object and registers its instance listeners, this
        // casts the target to Class and keeps only public static @SubscribeEvent methods with one
        // parameter.
        if (!registered.add(target)) return;
        for (Method m : ((Class<?>) target).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())
                    && m.getParameterTypes().length == 1) {
                listeners.add(new Listener(m));
            }
        }
    }

    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.accepts(event)) continue;
            try {
                l.method.invoke(null, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Always false here, where Forge returns whether the event ended canceled.
        return false;
    }
}
