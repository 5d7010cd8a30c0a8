/*
 * Shows the skill tree as a grid of eight buttons laid out around the screen centre, with white
 * connector lines and a centred background texture behind them. Each button sends an
 * UnlockSkillPacket with its skill id, and the screen keeps no unlock state and checks no
 * prerequisites itself. Button positions are set in method_25426 and drawSkillLines repeats the
 * same coordinates to draw the links, so the two must be changed together. Rendering draws the
 * lines first, then the buttons through the superclass, then the title.
 */
package com.sytenia.wos.client.skills;

import com.sytenia.wos.network.UnlockSkillPacket;

import java.util.function.BiFunction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class SkillTreeScreen extends class_437 {
    /**
     * Texture identifier wos:textures/gui/skill_tree.png, which method_25420 draws at 1024 by 512.
     */
    private static final class_2960 BACKGROUND = class_2960.method_60655("wos", "textures/gui/skill_tree.png");

    public SkillTreeScreen() {
        super(class_2561.method_43470("Skill Tree"));
    }

    @Override
    protected void method_25426() {
    // Integer halves of the screen size, so an odd width of 855 gives centerX 427. Every button is
    // 60 by 20, columns sit at centerX -200, -120, -40 and +40, and rows sit at centerY -40, 0 and
    // +40; with centerX 427, Soul Initiate starts at x 227.
    int centerX = this.field_22789 / 2;
    int centerY = this.field_22790 / 2;

    // Tier 1: Root skill
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Soul Initiate"),
                    b -> unlock("soul_initiate"))
            .method_46434(centerX - 200, centerY - 40, 60, 20)
            .method_46431());

    // Tier 2: Basic combat tree
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Dash"),
                    b -> unlock("dash"))
            .method_46434(centerX - 120, centerY - 40, 60, 20)
            .method_46431());

    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Heal"),
                    b -> unlock("heal"))
            .method_46434(centerX - 40, centerY - 40, 60, 20)
            .method_46431());

    // centerX + 40 is the column that drawSkillLines uses for Blast.
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Blast"),
                    b -> unlock("blast"))
            .method_46434(centerX + 40, centerY - 40, 60, 20)
            .method_46431());

    // Tier 3: Advanced combat abilities
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Flash Step"),
                    b -> unlock("flashstep"))
            .method_46434(centerX - 120, centerY, 60, 20)
            .method_46431());

    // Sits under Blast in the +40 column, matching the vertical line drawSkillLines draws down
    // from Blast.
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("AlMIGHTY PUSH"),
                    b -> unlock("almightypush"))
            .method_46434(centerX + 40, centerY, 60, 20)
            .method_46431());

    // Sits under Heal in the -40 column, the end of the Heal line in drawSkillLines.
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Damage Shield"),
                    b -> unlock("damage_shield"))
            .method_46434(centerX - 40, centerY, 60, 20)
            .method_46431());

    // Tier 4: Shadow path
    this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Shadow Strike"),
                    b -> unlock("shadow_strike"))
            .method_46434(centerX - 120, centerY + 40, 60, 20)
            .method_46431());
}


    /**
     * Draws each link as a filled rectangle two pixels thick between button centres, taking
     * positions from the same offsets that method_25426 uses.
     */
    private void drawSkillLines(class_332 context) {
    int centerX = this.field_22789 / 2;
    int centerY = this.field_22790 / 2;
    int lineColor = 0xFFFFFFFF;

    // Maps a button's top-left corner to its centre by adding half of 60 by 20, so Soul Initiate
    // at (centerX - 200, centerY - 40) maps to (centerX - 170, centerY - 30).
    BiFunction<Integer, Integer, int[]> center = (bx, by) -> new int[]{bx + 30, by + 10};

    // Basic tree
    int[] start = center.apply(centerX - 200, centerY - 40);
    int[] end = center.apply(centerX - 120, centerY - 40);
    // A horizontal link spans from the start centre's x to the end centre's x, and one pixel above
    // and below the start row.
    context.method_25294(start[0], start[1] - 1, end[0], start[1] + 1, lineColor); // Soul Initiate → Dash

    start = center.apply(centerX - 120, centerY - 40);
    end = center.apply(centerX - 40, centerY - 40);
    context.method_25294(start[0], start[1] - 1, end[0], start[1] + 1, lineColor); // Dash → Heal

    start = center.apply(centerX - 120, centerY - 40);
    end = center.apply(centerX - 120, centerY);
    // A vertical link spans one pixel either side of the start column, from the upper button's
    // centre down to the lower one's, here from centerY - 30 to centerY + 10.
    context.method_25294(start[0] - 1, start[1], start[0] + 1, end[1], lineColor); // Dash ↓ Flash Step

    start = center.apply(centerX - 40, centerY - 40);
    end = center.apply(centerX - 40, centerY);
    context.method_25294(start[0] - 1, start[1], start[0] + 1, end[1], lineColor); // Heal ↓ Damage Shield

    start = center.apply(centerX - 40, centerY - 40);
    end = center.apply(centerX + 40, centerY - 40);
    context.method_25294(start[0], start[1] - 1, end[0], start[1] + 1, lineColor); // Heal → Blast

    start = center.apply(centerX + 40, centerY - 40);
    end = center.apply(centerX + 40, centerY);
    context.method_25294(start[0] - 1, start[1], start[0] + 1, end[1], lineColor); // Blast ↓ AlMIGHTY PUSH

    // Flash Step → Shadow Strike
    start = center.apply(centerX - 120, centerY);
    end = center.apply(centerX - 120, centerY + 40);
    context.method_25294(start[0] - 1, start[1], start[0] + 1, end[1], lineColor);
}



    /**
     * Only sends the request, and the screen stays open afterwards.
     */
    private void unlock(String id) {
        // Send packet to server
        ClientPlayNetworking.send(new UnlockSkillPacket(id));
    }



    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The lines go first so that the buttons drawn by the superclass cover their ends; the
        // title comes last, at the horizontal centre and 40 pixels from the top.
        this.drawSkillLines(context); // Lines behind buttons
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 40, 0xFFFFFFFF);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Centres the 1024 by 512 texture. On a window narrower than 1024, such as width 854, x
        // becomes -85 and the edges fall off screen.
        int x = (this.field_22789 - 1024) / 2;
        int y = (this.field_22790 - 512) / 2;
        context.method_25290(
                class_10799.field_56883,
                BACKGROUND,
                x, y,
                0.0F, 0.0F,
                1024, 512,
                1024, 512
        );
    
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game while open
    }
}
