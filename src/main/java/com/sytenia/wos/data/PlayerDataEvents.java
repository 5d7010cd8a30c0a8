package com.sytenia.wos.data;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

/**
 * Register to save player data at key lifecycle events.
 */
public class PlayerDataEvents {
    public static void register() {
        // When a player joins the world, load their data
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Replaces any cached entry with what is on disk.
            PlayerData.load(handler.field_14140);
        });

        // When a player disconnects, save their data
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Must save before clearing. Once the entry is gone, save would reload the file
            // through get and write back that older copy.
            PlayerData.save(handler.field_14140);
            PlayerData.clearCache(handler.field_14140);
        });

        // When the server stops, save everyone’s data
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // Saves each player in the list obtained from the server. Their cache entries are
            // kept.
            server.method_3760().method_14571().forEach(PlayerData::save);
        });
    }
}
