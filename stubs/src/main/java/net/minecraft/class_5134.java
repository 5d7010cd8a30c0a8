// Stand-in for Minecraft's EntityAttributes: each attribute is its id here.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_2960> field_23721 = class_6880.of(class_2960.method_60656("attack_damage"));
}
