// Stand-in for Minecraft's World: a world of entities and no blocks; prints sounds and explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    private final Random random = new Random();
    private final class_8109 damageSources = new class_8109();

    public boolean method_8608() {
        // Always false in this stub, while Minecraft's client world gives true.
        return false;
    }

    public class_5819 method_8409() {
        return random::nextFloat;
    }

    public void spawn(class_1297 entity) {
        entities.add(entity);
        System.out.println("spawn " + entity + " at " + entity.method_73189());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.box().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_8396(class_1657 source, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos + " volume " + volume + " pitch " + pitch);
    }

    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        // Explosions are only printed here: no entity is hurt or pushed, unlike Minecraft.
        System.out.println("explosion at " + new class_243(x, y, z) + " power " + power + " fire " + createFire
                + " blocks " + type + " except " + entity);
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public enum class_7867 {
        field_40888;

        @Override
        public String toString() {
            return "NONE";
        }
    }
}
