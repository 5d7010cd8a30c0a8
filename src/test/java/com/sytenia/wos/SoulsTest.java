/*
 * Tests the soul economy end to end through Launcher.run, which starts the launcher in its own JVM
 * with the test's temporary folder as the working folder, writes the given lines and then quit to
 * its input, and returns all it printed. Launcher.withSouls puts op, a drop chance of 1 and a
 * number of zombie kills in front of a script, so each test knows its soul total before it unlocks
 * or spends.
 */
package com.sytenia.wos;

import static com.sytenia.wos.Launcher.run;
import static com.sytenia.wos.Launcher.withSouls;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoulsTest {
    /**
     * A new folder for each test method, so saves never carry over; only the restart test runs
     * twice in one folder.
     */
    @TempDir
    Path dir;

    @Test
    void soulsCommandShowsSoulsAndSavesThePlayer() throws Exception {
        // An empty file, as a cut-short save leaves, reads as fresh data.
        Path file = Files.createDirectories(dir.resolve("wos_playerdata")).resolve("a01e3843-e521-3998-958a-f459800e4d11.json");
        Files.createFile(file);
        String out = run(dir, "/souls");
        assertTrue(out.contains("[feedback] §bSouls: 0"), out);
        // The save is written back to the same path, so the empty file now holds souls 0.
        assertTrue(Files.readString(file).contains("\"souls\": 0"));
    }

    @Test
    void datagenMakesOneEmptyPack() throws Exception {
        String out = run(dir, List.of("--datagen"));
        assertTrue(out.contains("datagen: 1 pack(s)\npack 1: 0 provider(s)"), out);
    }

    @Test
    void unlockChecksInOrderThenSpends() throws Exception {
        // Six kills give 6 souls: soul_initiate costs 0 (6 left), dash costs 2 (4 left) and heal
        // needs 5, so heal is refused at 4/5 and /souls shows 4.
        String out = run(dir, withSouls(6, List.of(), "tab /unlock ", "/unlock fly", "/unlock dash",
                "/unlock soul_initiate", "/unlock soul_initiate", "/unlock dash", "/unlock heal", "/souls"));
        assertTrue(out.contains("suggestions: almightypush blast damage_shield dash flashstep heal shadow_strike soul_initiate\n"
                + "[chat] §cUnknown skill: fly\n"
                + "[chat] §cYou must unlock soul_initiate first!\n"
                + "[chat] §aUnlocked Soul Initiate §7| Souls left: 6\n"
                + "[chat] §7You already have this skill!\n"
                + "[chat] §aUnlocked Dash Ability §7| Souls left: 4\n"
                + "[chat] §cNot enough souls! (4/5)\n"
                + "[feedback] §bSouls: 4"), out);
    }

    @Test
    void soulsChanceNeedsOperatorAndARangeAndDecidesDrops() throws Exception {
        // Before op the value cannot be parsed, so the error points just past the command word;
        // the rejected 2 changes nothing, so the bare command still shows 20.0%.
        String out = run(dir, "/soulsChance 0.5", "op", "/soulsChance 2", "/soulsChance", "/soulsChance 0", "kill zombie");
        assertTrue(out.contains("[error] Incorrect argument for command at position 12"), out);
        assertTrue(out.contains("[error] Float must not be more than 1.0, found 2.0"), out);
        assertTrue(out.contains("[feedback] §bCurrent Soul Chance: 20.0%"), out);
        assertTrue(out.contains("[feedback] §aSoul drop chance set to 0.0%"), out);
        assertFalse(out.contains("Soul ("), out);
    }

    @Test
    void onlyHostileKillsOrTheGeneratorGiveSoulsUpToOneHundred() throws Exception {
        // 101 zombie kills at a certain drop fill souls to 100, and only the 101st prints the full
        // line; the pig, the zombified piglin and a generator minute add no such chat line.
        String out = run(dir, withSouls(101, List.of(), "kill pig", "kill zombified_piglin",
                "offhand wos:soul_generator", "tick 1200", "/souls"));
        assertFalse(out.contains("(101/100)"), out);
        assertTrue(out.contains("[chat] §b+1 Soul (1/100)"), out);
        assertTrue(out.contains("[chat] §b+1 Soul (100/100)\n"), out);
        assertEquals(1, out.lines().filter("[chat] §7Souls are full (100)"::equals).count());
        assertTrue(out.endsWith("[feedback] §bSouls: 100\n"), out);
    }

    @Test
    void soulGeneratorGivesASoulEachMinuteInTheOffHand() throws Exception {
        // The first 1200 ticks pass with nothing in the off hand; the 2400 ticks holding the
        // generator give 2400 / 1200 = 2 souls, shown on the action bar.
        String out = run(dir, "tick 1200", "offhand wos:soul_generator", "tick 2400", "/souls");
        assertEquals(2, out.lines().filter(l -> l.startsWith("[action bar] §b+1 Soul")).count(), out);
        assertEquals(40, out.lines().filter(l -> l.startsWith("particles minecraft:soul x1")).count());
        assertTrue(out.contains("[action bar] §b+1 Soul (2/100)\n[feedback] §bSouls: 2"), out);
    }

    @Test
    void soulsAndSkillsOutlastARestart() throws Exception {
        // Four kills less dash's 2 leave 2 souls, which the second run in this folder reads back
        // along with both skills.
        run(dir, withSouls(4, List.of("soul_initiate", "dash")));
        String out = run(dir, "/souls", "/unlock dash");
        assertTrue(out.contains("[feedback] §bSouls: 2\n[chat] §7You already have this skill!"), out);
    }
}
