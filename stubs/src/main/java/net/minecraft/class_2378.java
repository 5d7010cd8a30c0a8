// Stand-in for Minecraft's Registry: entries by id; an id is registered once.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Registries never freeze here, unlike Minecraft's, so adding works at any time.
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
