/*
 * Process-wide set of property bindings, with helpers that make a binding and build the
 * unsupported-call error.
 */
package common;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the property bindings that registrars declare, and makes the error their unsupported calls
 * throw.
 */
public abstract class ChannelErrors {
    /**
     * A concurrent key set, so any thread may register; adding an equal binding twice keeps one.
     */
    public static final Set<Map.Entry<Class<?>, Object>> REGISTERED = ConcurrentHashMap.newKeySet();

    public static Map.Entry<Class<?>, Object> bind(Class<?> type, Object property) {
        // Map.entry compares by key and value, so a fresh equal entry finds a registered one; a
        // null type or property throws NullPointerException.
        return Map.entry(type, property);
    }

    public static void register(Map.Entry<Class<?>, Object> binding) {
        REGISTERED.add(binding);
    }

    public static RuntimeException unsupported(Object scope) {
        // Returns the exception; callers throw it.
        return new UnsupportedOperationException("Not supported for " + scope);
    }
}
