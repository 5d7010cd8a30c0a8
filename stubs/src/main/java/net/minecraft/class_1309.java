// Stand-in for Minecraft's LivingEntity: health, effects and the damage pipeline.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final float maxHealth;
    private float health;
    public class_1799 offHand = class_1799.field_8037;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = maxHealth = type.maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float value) {
        float old = health;
        health = Math.max(0, Math.min(value, maxHealth));
        if (health != old) System.out.println("health " + this + " " + old + " -> " + health);
    }

    public void method_6025(float amount) {
        if (method_5805()) method_6033(health + amount);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    /**
     * Effects are printed, never stored, and always accepted, whereas Minecraft can reject one and
     * return false.
     */
    public boolean method_6092(class_1293 effect) {
        System.out.println("effect " + this + " " + effect);
        return true;
    }

    /** Attack damage is the only attribute here: 2.0 by default. */
    public double method_45325(class_6880<class_2960> attribute) {
        return 2.0;
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        System.out.println("swing " + this + " " + (hand == class_1268.field_5808 ? "main hand" : "off hand"));
    }

    public class_1799 method_6079() {
        return offHand;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        // No armor or invulnerability time applies, and death removes the entity at once instead
        // of after Minecraft's death animation.
        method_6033(health - amount);
        if (health <= 0) {
            removed = true;
            world.entities.remove(this);
            System.out.println("death " + this + " by " + source);
            if (source.method_5529() != null) {
                ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker()
                        .afterKilledOtherEntity(world, source.method_5529(), this, source);
            }
        }
        return true;
    }
}
