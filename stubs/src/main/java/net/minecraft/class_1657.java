// Stand-in for Minecraft's PlayerEntity: prints the messages the player sees.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    /** A player's base attack damage. */
    @Override
    public double method_45325(class_6880<class_2960> attribute) {
        return 1.0;
    }

    @Override
    protected double eyeHeight() {
        return 1.62;
    }
}
