// Stand-in for Minecraft's ServerCommandSource: a player running a command.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        // broadcastToOps is ignored in this stub, and feedback is only printed.
        System.out.println("[feedback] " + feedbackSupplier.get().getString());
    }

    public boolean method_9259(int level) {
        return player.permissionLevel >= level;
    }
}
