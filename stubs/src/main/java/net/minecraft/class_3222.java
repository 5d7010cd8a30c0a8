// Stand-in for Minecraft's ServerPlayerEntity: an offline player with a permission level.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_3222 extends class_1657 {
    private final String name;
    /**
     * A plain field in this stub, where Minecraft reads the level from the server's operator list.
     */
    public int permissionLevel;

    public class_3222(class_3218 world, String name) {
        super(world);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    @Override
    public String toString() {
        return name;
    }
}
