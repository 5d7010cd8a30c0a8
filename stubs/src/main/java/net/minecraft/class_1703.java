// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final int syncId;

    /**
     * The type is ignored here, while Minecraft keeps it.
     */
    protected class_1703(class_3917<?> type, int syncId) {
        this.syncId = syncId;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);
}
