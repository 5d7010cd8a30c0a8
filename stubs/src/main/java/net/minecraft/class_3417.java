// Stand-in for Minecraft's SoundEvents: each sound event is its id here.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14879 = class_2960.method_60656("entity.enderman.teleport");
    public static final class_2960 field_15016 = class_2960.method_60656("entity.player.attack.crit");
    public static final class_6880<class_2960> field_15152 = class_6880.of(class_2960.method_60656("entity.generic.explode"));
}
