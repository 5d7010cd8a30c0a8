/*
 * Checks the skill tree screen through the launcher: key k opens it, clicking a named button runs
 * the same unlock as the command, and a saved screenshot is read back to test pixels of the
 * background, a line and the title.
 */
package com.sytenia.wos.client;

import static com.sytenia.wos.Launcher.run;
import static com.sytenia.wos.Launcher.withSouls;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SkillTreeScreenTest {
    @TempDir
    Path dir;

    @Test
    void keyOpensTheTreeAndItsButtonsUnlock() throws Exception {
        // Two kills cover soul_initiate 0 and dash 2; the second key press prints no second screen
        // line, and Heal is refused before dash.
        String out = run(dir, withSouls(2, List.of(), "key k", "key k", "click Heal", "click Soul Initiate", "click Dash"));
        assertEquals(1, out.lines().filter("screen Skill Tree"::equals).count(), out);
        assertTrue(out.contains("[chat] §cYou must unlock dash first!\n[chat] §aUnlocked Soul Initiate §7| Souls left: 2\n"
                + "[chat] §aUnlocked Dash Ability §7| Souls left: 0"), out);
    }

    @Test
    void drawsBackgroundLinesAndTitle() throws Exception {
        run(dir, "key k", "screenshot shot.png");
        BufferedImage shot = ImageIO.read(dir.resolve("shot.png").toFile());
        assertEquals(0xFF1A142A, shot.getRGB(0, 0));
        assertEquals(0xFFFFFFFF, shot.getRGB(297, 210));
        boolean title = false;
        for (int x = 397; x < 457; x++) for (int y = 40; y < 50; y++) title |= shot.getRGB(x, y) == 0xFFFFFFFF;
        assertTrue(title);
    }
}
