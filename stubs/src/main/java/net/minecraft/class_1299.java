// Stand-in for Minecraft's EntityType: id, size, health and how to make one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    private static final Map<String, class_1299<?>> BY_NAME = new HashMap<>();
    /**
     * Calling create on this type throws NullPointerException in this stub because its factory is
     * null, whereas Minecraft's player type yields null.
     */
    public static final class_1299<class_3222> PLAYER = new class_1299<>("player", 0.6, 1.8, 20, null);
    public static final class_1299<class_1588> ZOMBIE = new class_1299<>("zombie", 0.6, 1.95, 20, class_1588::new);
    public static final class_1299<class_1588> field_6050 = new class_1299<>("zombified_piglin", 0.6, 1.95, 20, class_1588::new);
    public static final class_1299<class_1308> PIG = new class_1299<>("pig", 0.9, 0.9, 10, class_1308::new);

    final String name;
    final double width, height;
    final float maxHealth;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String name, double width, double height, float maxHealth, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
        this.factory = factory;
        BY_NAME.put(name, this);
    }

    public static class_1299<?> byName(String name) {
        return BY_NAME.get(name);
    }

    public T create(class_1937 world) {
        return factory.apply(this, world);
    }
}
