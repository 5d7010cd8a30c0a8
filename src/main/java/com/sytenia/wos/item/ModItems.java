/*
 * Builds and registers the mod's one item, SOUL_GENERATOR, when the class loads. register makes a
 * key in the "wos" namespace, attaches that key to the settings, builds the item through the given
 * factory and registers it under the same key.
 */
package com.sytenia.wos.item;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    public static final class_1792 SOUL_GENERATOR = register("soul_generator", SoulGeneratorItem::new,
            new class_1792.class_1793().method_7889(1));

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("wos", name));
        // The key goes onto the settings before the factory runs, so the item is built from
        // settings that already carry its own key.
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));
        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }

    /**
     * Empty on purpose: calling it only forces the class to load, and loading runs the static
     * registration above.
     */
    public static void initialize() {}
}
