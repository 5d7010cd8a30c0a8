// Stand-in for Minecraft's KeyBinding: counts presses of its key until they are consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    public final String translationKey;
    private final int code;
    private int timesPressed;

    /**
     * The type and category are ignored in this stub, unlike Minecraft, which builds the bound key
     * from type and code and files the binding under its category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        ALL.add(this);
    }

    public class_304(String translationKey, int code, class_11900 category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    public static void onKeyPressed(int code) {
        for (class_304 binding : ALL) {
            if (binding.code == code) binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public record class_11900(class_2960 comp_4879) {
        private static final Set<class_2960> CREATED = new HashSet<>();

        public static class_11900 method_74698(class_2960 id) {
            if (!CREATED.add(id)) throw new IllegalArgumentException("Category '" + id + "' is already registered.");
            return new class_11900(id);
        }
    }
}
