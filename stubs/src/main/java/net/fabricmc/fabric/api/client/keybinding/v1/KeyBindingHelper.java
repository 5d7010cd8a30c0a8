// Stand-in for Fabric API's KeyBindingHelper: the mod's bindings in the controls list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> MOD_BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : MOD_BINDINGS) {
            // Equal IDs get this message too; Fabric reports them with its own.
            if (existing == keyBinding || existing.translationKey.equals(keyBinding.translationKey)) {
                throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding.translationKey);
            }
        }
        MOD_BINDINGS.add(keyBinding);
        return keyBinding;
    }
}
