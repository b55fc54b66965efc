// Stand-in for NeoForge's game event bus: register takes a class's static @SubscribeEvent
// methods, post calls each whose parameter type accepts the event.
package net.neoforged.neoforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;

public class NeoForge {
    public static final NeoForge EVENT_BUS = new NeoForge();

    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) listeners.add(m);
        }
    }

    public void post(Object event) {
        try {
            for (Method m : listeners) if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            // Listener exceptions arrive wrapped here, unlike NeoForge's bus.
            throw new RuntimeException(e);
        }
    }
}
