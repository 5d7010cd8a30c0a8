// Stand-in for Minecraft's MinecraftServer: its player list; tasks run at once on the one thread.
package net.minecraft.server;

import java.util.concurrent.Executor;
import net.minecraft.class_3324;

public class MinecraftServer implements Executor {
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
