/*
 * Checks each ability's effect and refusals through the launcher's printed lines: a test earns
 * souls with Launcher.withSouls, unlocks a chain of skills, then presses keys, spawns mobs or
 * applies damage. Keys v, b, n, c, x, z and r trigger dash, heal, blast, flashstep, almighty push,
 * damage shield and shadow strike. Each use spends souls, so kill counts cover the unlock costs
 * plus the uses in the script.
 */
package com.sytenia.wos.abilities;

import static com.sytenia.wos.Launcher.run;
import static com.sytenia.wos.Launcher.withSouls;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AbilitiesTest {
    @TempDir
    Path dir;

    @Test
    void refusalsSpendNothing() throws Exception {
        // Seven kills pay soul_initiate 0, dash 2 and heal 5, leaving 0; blast is not unlocked,
        // heal needs 2, one more kill pays dash's 1, and the second dash hits the 9s cooldown, so
        // /souls ends at 0.
        String out = run(dir, withSouls(7, List.of("soul_initiate", "dash", "heal"),
                "key n", "key b", "kill zombie", "key v", "key v", "/souls"));
        assertTrue(out.contains("[chat] §cYou haven’t unlocked this ability yet!\n[chat] §cNot enough souls! (0/2)\n"), out);
        assertTrue(out.contains("[chat] §aUsed dash§a! || Souls left: 0"), out);
        assertTrue(out.contains("[chat] §cAbility is on cooldown! (9s)\n[feedback] §bSouls: 0"), out);
    }

    @Test
    void dashPushesAlongTheLookAndCancelsFallDamage() throws Exception {
        // Three kills less dash's unlock of 2 leave the 1 soul a dash costs; the fall hurt prints
        // no health line, while the plain hurt of 3 does.
        String out = run(dir, withSouls(3, List.of("soul_initiate", "dash"), "key v", "hurt 5 fall", "hurt 3"));
        assertTrue(out.contains("[chat] §aUsed dash§a! || Souls left: 0\n"
                + "velocity Player (0.00, 0.00, 2.20)\n"
                + "particles minecraft:cloud x10 at (0.00, 64.00, 0.00)\n"
                + "sound minecraft:entity.enderman.teleport at (0, 64, 0) volume 0.4 pitch 1.2\n"
                + "health Player 20.0 -> 17.0\n"), out);
    }

    @Test
    void healAddsEightHealth() throws Exception {
        // Nine kills less 0, 2 and 5 leave the 2 souls heal uses; hurt 10 drops health to 10 and
        // the heal adds 8.
        String out = run(dir, withSouls(9, List.of("soul_initiate", "dash", "heal"), "hurt 10", "key b"));
        assertTrue(out.contains("health Player 10.0 -> 18.0\n[action bar] §aYou healed!"), out);
    }

    @Test
    void blastExplodesAtThePlayer() throws Exception {
        String out = run(dir, withSouls(16, List.of("soul_initiate", "dash", "heal", "blast"), "key n"));
        assertTrue(out.contains("explosion at (0.00, 64.00, 0.00) power 2.5 fire false blocks NONE except Player"), out);
    }

    @Test
    void flashStepTeleportsToTheRaycastEnd() throws Exception {
        String out = run(dir, withSouls(8, List.of("soul_initiate", "dash", "flashstep"), "key c"));
        // The player starts at (0, 64, 0) facing +z, as the dash velocity also shows; the portal
        // particles sit one block above the landing point.
        assertTrue(out.contains("teleport Player to (0.00, 65.62, 19.50)"), out);
        assertTrue(out.contains("particles minecraft:portal x40 at (0.00, 66.62, 19.50)"), out);
        assertTrue(out.lines().filter(l -> l.startsWith("particles minecraft:end_rod")).count() == 15, out);
    }

    @Test
    void almightyPushThrowsNearbyEntitiesAway() throws Exception {
        String out = run(dir, withSouls(33, List.of("soul_initiate", "dash", "heal", "blast", "almightypush"),
                "spawn zombie 3 64 0", "spawn pig 0 64 30", "key x"));
        // The zombie 3 blocks along +x is pushed further along +x, while the pig 30 blocks away
        // gets no velocity line.
        assertTrue(out.contains(" (4.00, 0.40, 0.00)\nparticles minecraft:explosion x30"), out);
        assertFalse(out.contains("velocity pig"), out);
    }

    @Test
    void damageShieldHalvesDamageForSixSeconds() throws Exception {
        // Both hurts are halved, 4 to 2 and 8 to 4; once wait 6.1 passes the six seconds, the fade
        // line comes before the last hurt of 2, which lands in full, 16 to 14.
        String out = run(dir, withSouls(17, List.of("soul_initiate", "dash", "heal", "damage_shield"),
                "key v", "key z", "hurt 4 fall", "hurt 8", "wait 6.1", "tick 1", "hurt 2"));
        // The halved fall damage is still cancelled by the dash.
        assertTrue(out.contains("[action bar] §b[Shield] Damage reduced to 2.0\n"
                + "[action bar] §b[Shield] Damage reduced to 4.0\nhealth Player 20.0 -> 16.0\n"
                + "[chat] §7Your §bDamage Shield §7has faded.\nhealth Player 16.0 -> 14.0"), out);
    }

    @Test
    void aShieldedPlayerStillDies() throws Exception {
        // Hurt 18 leaves 2 health, and the shielded hit of 8 still does 4, more than remains, so
        // health stops at 0 and a death line follows.
        String out = run(dir, withSouls(16, List.of("soul_initiate", "dash", "heal", "damage_shield"),
                "hurt 18", "key z", "hurt 8"));
        assertTrue(out.contains("health Player 2.0 -> 0.0\ndeath Player by minecraft:generic"), out);
    }

    @Test
    void shadowStrikeHitsTheNearestInFrontFromBehind() throws Exception {
        // Of zombies at z = -2, 6 and 4, the one behind is skipped and the nearest ahead, at 4, is
        // struck; the player lands at z = 2.5 and the target loses 1.5 health.
        String out = run(dir, withSouls(16, List.of("soul_initiate", "dash", "flashstep", "shadow_strike"),
                "spawn zombie 0 64 -2", "spawn zombie 0 64 6", "spawn zombie 0 64 4", "key r"));
        assertTrue(out.contains("effect Player minecraft:invisibility 60 ticks, level 1, hidden"), out);
        assertTrue(out.contains("teleport Player to (0.00, 64.00, 2.50)\nhealth zombie#20 20.0 -> 18.5"), out);
    }

    @Test
    void shadowStrikeWithNothingInFront() throws Exception {
        // The only zombie stands behind the player, so nothing counts as in front.
        String out = run(dir, withSouls(16, List.of("soul_initiate", "dash", "flashstep", "shadow_strike"),
                "spawn zombie 0 64 -2", "key r"));
        assertTrue(out.contains("[action bar] §7[Shadow Strike] No target found."), out);
    }
}
