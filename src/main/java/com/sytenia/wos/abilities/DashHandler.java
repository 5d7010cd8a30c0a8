/*
 * Pushes the player along their look direction and opens a four-second window in which
 * shouldCancelFallDamage returns true; the damage hook in Wos reads that window. The cooldown runs
 * through CoolDownHandler under "dash", and the window is kept here per UUID.
 */
package com.sytenia.wos.abilities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DashHandler {
    private static final long COOLDOWN_MS = 10_000L;
    private static final Map<UUID, Long> lastDash = new HashMap<>();
    private static final Map<UUID, Long> noFallUntil = new HashMap<>();
    
    public static boolean tryDash(class_3222 player) {
        if (!CoolDownHandler.tryUse(player, "dash", COOLDOWN_MS)) {
            return false;
        }

        // The normalized look vector is scaled to length 2.2 and added through method_5762;
        // looking straight down gives (0, -2.2, 0).
        class_243 dir = player.method_5828(1.0f).method_1029();

        class_243 dashVec = dir.method_1021(2.2);

        player.method_5762(dashVec.field_1352, dashVec.field_1351, dashVec.field_1350);
        player.field_6037 = true;

        // Set from the time of the call, so dashing again moves the end out to a fresh 4000 ms.
        noFallUntil.put(player.method_5667(), System.currentTimeMillis() + 4_000L);

        player.field_6017 = 0;

        player.method_51469().method_65096(
                class_2398.field_11204,
                player.method_23317(), player.method_23318(), player.method_23321(),
                10, 0.3, 0.1, 0.3, 0.02
        );
        player.method_51469().method_8396(
                null, player.method_24515(),
                class_3417.field_14879, class_3419.field_15248,
                0.4f, 1.2f
        );

        return true;
    }

    public static boolean shouldCancelFallDamage(class_3222 player) {
        Long end = noFallUntil.get(player.method_5667());
        if (end == null) return false;
        // Expired entries are removed only when queried, and stay in the map until then.
        if (System.currentTimeMillis() > end) {
            noFallUntil.remove(player.method_5667());
            return false;
        }
        return true;
    }
}
