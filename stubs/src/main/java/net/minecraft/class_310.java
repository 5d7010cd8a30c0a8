// Stand-in for Minecraft's MinecraftClient: the player, the world and the open screen.
package net.minecraft;

public class class_310 {
    public class_1657 field_1724;
    public class_1937 field_1687;
    public class_437 field_1755;
    public final class_327 textRenderer = new class_327();
    public final int width = 854, height = 480;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
            System.out.println("screen " + screen.field_22785.getString());
        }
    }
}
