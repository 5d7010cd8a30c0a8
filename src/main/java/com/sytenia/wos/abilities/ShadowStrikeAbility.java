/*
 * Searches along the player's look for the nearest living class_1309 in front of them within 8
 * blocks, teleports the player 1.5 back from it along the target's own method_5828 vector, and
 * deals 1.5 times the player's class_5134.field_23721 attribute as damage sourced from the player.
 * The effect, sound and particles on the player come first. If nothing qualifies it reports and
 * returns with those already applied. The caller handles cooldown and souls.
 */
package com.sytenia.wos.abilities;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class ShadowStrikeAbility {

    private static final double RANGE = 8.0;

    public static void use(class_3222 player) {
        class_3218 world = player.method_51469();

        // A 60-tick class_1294.field_5905 effect at amplifier 0, applied before the search so it
        // stays even without a target.
        player.method_6092(new class_1293(class_1294.field_5905, 60, 0, false, false));

        world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
        world.method_65096(class_2398.field_11251, player.method_23317(), player.method_23318() + 1, player.method_23321(), 30, 0.4, 0.4, 0.4, 0.05);

        class_243 playerPos = player.method_73189();
        class_243 lookVec = player.method_5828(1.0F);
        // The search box spans from the player to the point RANGE along look and is then passed
        // through method_1014(1.0); only entities that are alive by method_5805 and are not the
        // user are kept.
        class_243 targetPos = playerPos.method_1019(lookVec.method_1021(RANGE));

        class_238 searchBox = new class_238(playerPos, targetPos).method_1014(1.0);
        List<class_1309> targets = world.method_8390(class_1309.class, searchBox, e -> e != player && e.method_5805());

        class_1309 target = targets.stream()
                .filter(e -> {
                    class_243 dirTo = e.method_73189().method_1020(playerPos).method_1029();
                    // Each candidate's normalized offset from the player is compared with the look
                    // vector, and only results above 0.3 pass; of those, the smallest method_5858
                    // to the player wins.
                    return lookVec.method_1026(dirTo) > 0.3;
                })
                .min(Comparator.comparingDouble(e -> e.method_5858(player)))
                .orElse(null);

        if (target == null) {
            player.method_7353(class_2561.method_43470("§7[Shadow Strike] No target found."), true);
            return;
        }

        class_243 tPos = target.method_73189();
        // The target's method_5828 vector is normalized and scaled by -1.5, then added to its
        // position to give the teleport spot.
        class_243 backOffset = target.method_5828(1.0F).method_1029().method_1021(-1.5);
        class_243 behindTarget = tPos.method_1019(backOffset);
        player.method_5859(behindTarget.field_1352, behindTarget.field_1351, behindTarget.field_1350);

        // An attribute value of 4.0 gives 4.0 × 1.5 = 6.0 damage.
        float baseAttack = (float) player.method_45325(class_5134.field_23721);
        float critDamage = baseAttack * 1.5F;

        target.method_64397(world, world.method_48963().method_48802(player), critDamage);

        world.method_65096(class_2398.field_11205, target.method_23317(), target.method_23318() + 1, target.method_23321(), 20, 0.3, 0.3, 0.3, 0.1);
        world.method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.0f, 1.2f);

        // Calls method_23667 with class_1268.field_5808 and true after the hit.
        player.method_23667(class_1268.field_5808, true);

        player.method_7353(class_2561.method_43470("§8[Shadow Strike] §7Struck from the shadows!"), true);

    }
}
