package com.sytenia.wos.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * Handles per-player persistent data like Souls and unlocked abilities.
 * Data is stored in JSON files in the "wos_playerdata" directory.
 */
public class PlayerData {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The path is relative to the process working directory.
     */
    private static final File DATA_DIR = new File("wos_playerdata");

    // Static cache: one data object per player (uuid → PlayerData)
    private static final Map<UUID, PlayerData> CACHE;

    public int souls = 0;
    public Set<String> unlockedAbilities = new HashSet<>();

    // Static initializer block
    static {
        if (!DATA_DIR.exists()) {
            DATA_DIR.mkdirs(); // make folder if it doesn't exist
        }
        // Assigned in the static block together with the directory setup, so the map exists before
        // any storage method runs.
        CACHE = new HashMap<>(); // must initialize before use
    }

    // === Instance methods ===
    public int getSouls() { return souls; }
    /**
     * Negative amounts are stored as 0.
     */
    public void setSouls(int amount) { this.souls = Math.max(0, amount); }
    /**
     * The result is clamped at 0, e.g. 5 souls plus -8 gives 0.
     */
    public void addSouls(int amount) { this.souls = Math.max(0, this.souls + amount); }

    /**
     * Returns false and leaves the count unchanged when souls are short. A negative amount always
     * passes the check and raises the count.
     */
    public boolean removeSouls(int amount) {
        if (this.souls >= amount) {
            this.souls -= amount;
            return true;
        }
        return false;
    }

    // === Static storage methods ===
    public static PlayerData get(class_3222 player) {
        // On the first access for a UUID, the data is loaded from disk.
        PlayerData data = CACHE.get(player.method_5667());
        return data != null ? data : load(player);
    }

    /**
     * Goes through get, so a player with no cache entry is loaded first and then written back.
     * Write errors are printed, not thrown.
     */
    public static void save(class_3222 player) {
        PlayerData data = get(player);
        File file = new File(DATA_DIR, player.method_5667() + ".json");
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(data, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file gives fresh data. The result always replaces any cached entry,
     * and nothing is written until save.
     */
    public static PlayerData load(class_3222 player) {
        File file = new File(DATA_DIR, player.method_5667() + ".json");
        PlayerData data;
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                data = GSON.fromJson(reader, PlayerData.class);
            } catch (Exception e) {
                e.printStackTrace();
                data = new PlayerData();
            }
        } else {
            data = new PlayerData();
        }
        if (data == null) data = new PlayerData(); // an empty file reads as null
        CACHE.put(player.method_5667(), data);
        return data;
    }

    public static void clearCache(class_3222 player) {
        CACHE.remove(player.method_5667());
    }
}
