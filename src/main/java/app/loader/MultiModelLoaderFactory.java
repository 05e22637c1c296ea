/*
 * Registry keyed by a model class and data class pair; build looks the pair up and asks its
 * factory for a fresh loader on every call.
 */
package app.loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Factories registered by model and data class; build asks the matching one for a new loader.
 */
public final class MultiModelLoaderFactory {
    private final Map<List<Class>, ModelLoaderFactory> factories = new HashMap<>();

    public void append(Class model, Class data, ModelLoaderFactory factory) {
        // List.of compares by content, so the same pair replaces an earlier factory; it also
        // rejects a null class with NullPointerException.
        factories.put(List.of(model, data), factory);
    }

    public ModelLoader build(Class model, Class data) {
        ModelLoaderFactory factory = factories.get(List.of(model, data));
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + model + " -> " + data);
        }
        // Passing this lets a factory build other loaders from the same registry.
        return factory.createModelLoader(this);
    }
}
