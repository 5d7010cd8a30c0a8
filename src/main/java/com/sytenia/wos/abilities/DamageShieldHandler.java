/*
 * Stores per player the time a six-second shield ends, set only when CoolDownHandler accepts a
 * damage_shield use. isActive compares that time with the clock directly. A static block, run when
 * the class is first initialized, registers an end-of-server-tick sweep that drops expired entries
 * and tells any online owner that the shield faded.
 */
package com.sytenia.wos.abilities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class DamageShieldHandler {

    private static final long SHIELD_DURATION_MS = 6_000;
    private static final long SHIELD_COOLDOWN_MS = 15_000;

    /**
     * The value is the end time in milliseconds; activating at time t stores t + 6000.
     */
    private static final Map<UUID, Long> activeUntil = new HashMap<>();

    public static boolean activate(class_3222 player) {
        long now = System.currentTimeMillis();

        // The cooldown starts here, and a refusal leaves any existing shield entry unchanged.
        if (!CoolDownHandler.tryUse(player, "damage_shield", SHIELD_COOLDOWN_MS)) {
            return false;
        }

        activeUntil.put(player.method_5667(), now + SHIELD_DURATION_MS);

        player.method_7353(class_2561.method_43470("§bDamage Shield activated for 6s!"), false);
        return true;
    }

    public static boolean isActive(class_3222 player) {
        Long end = activeUntil.get(player.method_5667());
        // The end time itself still counts as active, and the sweep removes an entry only once now
        // is past it, so both use the same boundary.
        return end != null && System.currentTimeMillis() <= end;
    }

    static {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            long now = System.currentTimeMillis();
            activeUntil.entrySet().removeIf(entry -> {
                if (now > entry.getValue()) {
                    // The lookup can give null for a player who is not found; the entry is removed
                    // either way.
                    class_3222 p = server.method_3760().method_14602(entry.getKey());
                    if (p != null) {
                        p.method_7353(class_2561.method_43470("§7Your §bDamage Shield §7has faded."), false);

                    }
                    return true;
                }
                return false;
            });
        });
    }
}
