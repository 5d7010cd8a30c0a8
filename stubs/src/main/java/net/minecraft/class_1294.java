// Stand-in for Minecraft's StatusEffects: each effect is its id here.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_2960> field_5905 = class_6880.of(class_2960.method_60656("invisibility"));
}
