/*
 * Registers seven abilities and their soul costs with AbilityRegistry, which charges the souls
 * before any callback runs. Heal, blast, flashstep, almightypush and shadow_strike each check for
 * a class_3222 and call CoolDownHandler.tryUse with their own length before acting. Dash and
 * damage_shield leave the cooldown to DashHandler and DamageShieldHandler, and shadow_strike
 * passes its effect on to ShadowStrikeAbility.
 */
package com.sytenia.wos.abilities;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ModAbilities {

    public static void register() {
        AbilityRegistry.register("dash", 1, (world, player) -> {
            // AbilityRegistry.useAbility always passes a class_3222, so the cast holds on that
            // path.
            DashHandler.tryDash((class_3222) player);
        });

        AbilityRegistry.register("heal", 2, (world, player) -> {
            if (player instanceof class_3222 sp) {
                if (!CoolDownHandler.tryUse(sp, "heal", 10_000)) return;
                // Calls method_6025(8.0f) and then shows a message with the overlay flag set.
                player.method_6025(8.0f);
                player.method_7353(class_2561.method_43470("§aYou healed!"), true);
            }
        });

        AbilityRegistry.register("blast", 3, (world, player) -> {
            if (player instanceof class_3222 sp) {
                if (!CoolDownHandler.tryUse(sp, "blast", 10_000)) return;
                // Calls method_8537 with the player as source at the player's own position,
                // strength 2.5f and class_1937.class_7867.field_40888.
                world.method_8537(player, player.method_23317(), player.method_23318(), player.method_23321(), 2.5f, false, class_1937.class_7867.field_40888);
                player.method_7353(class_2561.method_43470("§cBlast!"), true);
            }
        });

        AbilityRegistry.register("flashstep", 2, (world, player) -> {
            if (player instanceof class_3222 sp) {
                if (!CoolDownHandler.tryUse(sp, "flashstep", 20_000)) return;

                double maxDistance = 20.0;
                class_243 look = player.method_5828(1.0f);
                // Reaches up to 20.0 from the player; the end point of the hit is then pulled back
                // by look scaled to 0.5. Looking along +x with an end point at x = 12 gives a
                // target at x = 11.5.
                class_239 hit = player.method_5745(maxDistance, 1.0f, false);

                class_243 end = hit.method_17784();

                class_243 targetPos = end.method_1020(look.method_1021(0.5));

                // The old position is taken before the teleport so that the trail can start from
                // it.
                class_243 start = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
                player.method_5859(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);

                // Fifteen trail points at t = 0, 1/15, ... 14/15; t never reaches 1, so the target
                // spot gets its own larger burst below.
                int steps = 15;
                for (int i = 0; i < steps; i++) {
                    double t = i / (double) steps;
                    class_243 point = start.method_35590(targetPos, t);
                    world.method_65096(class_2398.field_11207, point.field_1352, point.field_1351 + 1, point.field_1350, 1, 0.05, 0.05, 0.05, 0.0);
                }

                world.method_65096(class_2398.field_11214, targetPos.field_1352, targetPos.field_1351 + 1, targetPos.field_1350, 40, 0.5, 0.5, 0.5, 0.1);
                world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.3F);

                // Sets field_6008 to 10 after the teleport.
                player.field_6008 = 10;
            }
        });

        AbilityRegistry.register("almightypush", 10, (world, player) -> {
            if (player instanceof class_3222 sp) {
                if (!CoolDownHandler.tryUse(sp, "almightypush", 60_000)) return;

                // The box is a 12-block cube centred on the player, so entities in its corners can
                // be up to about 6 × sqrt(3) ≈ 10.4 blocks away.
                double radius = 6.0;
                double pushPower = 4.0;

                class_243 center = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
                class_238 box = new class_238(
                        center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                        center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius
                );

                // The user is excluded by the filter; every other class_1309 in the box is pushed.
                for (class_1309 entity : world.method_8390(class_1309.class, box, e -> e != player)) {
                    // The offset from the centre is normalized and scaled to 4.0, but only its x
                    // and z are used, with a fixed 0.4 upward. An entity 3 blocks east at the same
                    // height gets (4.0, 0.4, 0); one straight overhead gets almost no sideways
                    // push.
                    class_243 dir = new class_243(
                            entity.method_23317() - center.field_1352,
                            entity.method_23318() - center.field_1351,
                            entity.method_23321() - center.field_1350
                    ).method_1029().method_1021(pushPower);

                    entity.method_5762(dir.field_1352, 0.4, dir.field_1350);
                    entity.field_6037 = true;
                }

                world.method_65096(class_2398.field_11236,
                        center.field_1352, center.field_1351 + 1, center.field_1350,
                        30, 0.5, 0.2, 0.5, 0.1);

                world.method_8396(null, player.method_24515(),
                        class_3417.field_15152.comp_349(),
                        class_3419.field_15248, 1.0f, 1.3f);
            }
        });

        AbilityRegistry.register("damage_shield", 4, (world, player) -> {
            if (player instanceof class_3222 serverPlayer) {
                if (DamageShieldHandler.activate(serverPlayer)) {
                    // Sent in addition to the message that activate itself sends on success.
                    serverPlayer.method_7353(class_2561.method_43470("§bDamage Shield activated! 50% damage reduction for 6s."), false);
                }
            }
        });

        AbilityRegistry.register("shadow_strike", 4, (world, player) -> {
            if (player instanceof class_3222 sp) {
                // The cooldown is taken here, before ShadowStrikeAbility.use, so it applies even
                // when no target is found.
                if (!CoolDownHandler.tryUse(sp, "shadow_strike", 10_000)) return;
                ShadowStrikeAbility.use(sp);
            }
        });
    }
}
