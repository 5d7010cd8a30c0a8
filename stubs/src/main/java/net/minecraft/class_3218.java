// Stand-in for Minecraft's ServerWorld: prints the particles it sends.
package net.minecraft;

public class class_3218 extends class_1937 {
    public int method_65096(class_2960 particle, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        System.out.println("particles " + particle + " x" + count + " at " + new class_243(x, y, z));
        return 1;
    }
}
