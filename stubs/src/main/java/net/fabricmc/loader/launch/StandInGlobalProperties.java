// Stand-in launcher: Mixin's global properties, kept in a plain map.
package net.fabricmc.loader.launch;

import java.util.*;
import org.spongepowered.asm.service.*;

public class StandInGlobalProperties implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> map = new HashMap<>();

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T fallback) { return (T) map.getOrDefault(key, fallback); }
    @Override public String getPropertyString(IPropertyKey key, String fallback) {
        return Objects.toString(map.get(key), fallback);
    }
}
