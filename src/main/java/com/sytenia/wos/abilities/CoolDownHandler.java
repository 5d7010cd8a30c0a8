/*
 * Keeps in memory, per player UUID and per ability id, the time of the last accepted use. tryUse
 * checks and starts a cooldown of a length the caller passes, while getRemaining uses the fixed
 * table in getCooldownForAbility. The table's values equal the lengths that the ModAbilities
 * callbacks and the dash and shield handlers pass.
 */
package com.sytenia.wos.abilities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class CoolDownHandler {
    private static final Map<UUID, Map<String, Long>> cooldowns = new HashMap<>();

    public static boolean tryUse(class_3222 player, String abilityId, long cooldownMs) {
        long now = System.currentTimeMillis();
        cooldowns.putIfAbsent(player.method_5667(), new HashMap<>());
        Map<String, Long> map = cooldowns.get(player.method_5667());

        Long lastUse = map.getOrDefault(abilityId, 0L);
        // A missing entry defaults to 0, so a first use always passes. With a 10000 ms cooldown
        // and a last use 3000 ms ago, the message shows (10000 - 3000) / 1000 = 7s, truncated.
        if (now - lastUse < cooldownMs) {
            long remaining = (cooldownMs - (now - lastUse)) / 1000;
            player.method_7353(class_2561
                    .method_43470("§7" + abilityId + " cooldown: " + remaining + "s"), true);
            return false;
        }

        // The time is recorded only on success, so a refused attempt does not restart the wait.
        map.put(abilityId, now);
        return true;
    }

    public static long getRemaining(class_3222 player, String abilityId) {
        cooldowns.putIfAbsent(player.method_5667(), new HashMap<>());
        Map<String, Long> map = cooldowns.get(player.method_5667());

        Long lastUse = map.getOrDefault(abilityId, 0L);
        // A stored 0 means the ability was never used, so no wait is reported.
        if (lastUse == 0L) return 0L;

        long now = System.currentTimeMillis();
        long cooldown = getCooldownForAbility(abilityId);

        // A dash used 4000 ms ago leaves 10000 - 4000 = 6000 ms; at 12000 ms the result is -2000,
        // clamped to 0. Ids missing from the table give 0.
        long remaining = cooldown - (now - lastUse);
        return Math.max(remaining, 0L);
    }

    private static long getCooldownForAbility(String abilityId) {
        return switch (abilityId) {
            case "dash" -> 10_000L;
            case "heal" -> 10_000L;
            case "blast" -> 10_000L;
            case "flashstep" -> 20_000L;
            case "almightypush" -> 60_000L;
            case "damage_shield" -> 15_000L;
            case "shadow_strike" -> 10_000L;
            default -> 0L;
        };
    }

}
