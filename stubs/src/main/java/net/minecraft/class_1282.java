// Stand-in for Minecraft's DamageSource: a damage type and the attacker, if any.
package net.minecraft;

public class class_1282 {
    private final String type;
    private final class_1297 attacker;

    public class_1282(String type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    @Override
    public String toString() {
        return type + (attacker == null ? "" : " of " + attacker);
    }
}
