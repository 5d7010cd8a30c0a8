// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    private final class_1282 fall = new class_1282("minecraft:fall", null);
    private final class_1282 generic = new class_1282("minecraft:generic", null);

    public class_1282 method_48827() {
        return fall;
    }

    public class_1282 generic() {
        return generic;
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("minecraft:player_attack", attacker);
    }
}
