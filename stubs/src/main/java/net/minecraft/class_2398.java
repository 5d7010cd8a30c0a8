// Stand-in for Minecraft's ParticleTypes: each particle type is its id here.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11204 = class_2960.method_60656("cloud");
    public static final class_2960 field_11205 = class_2960.method_60656("crit");
    public static final class_2960 field_11207 = class_2960.method_60656("end_rod");
    public static final class_2960 field_11214 = class_2960.method_60656("portal");
    public static final class_2960 field_11236 = class_2960.method_60656("explosion");
    public static final class_2960 field_11251 = class_2960.method_60656("smoke");
    public static final class_2960 field_23114 = class_2960.method_60656("soul");
}
