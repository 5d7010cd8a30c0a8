/*
 * Gives a player one soul per interval while this item is held in the off hand. method_7888
 * returns early on the client side, for entities that are not players, for other slots, and when
 * method_6079 holds another item. On ticks where field_6012 is a multiple of 1200, it adds a soul
 * up to Wos.MAX_SOULS. It then draws a particle spiral, saves PlayerData and shows the new count
 * to the player.
 */
package com.sytenia.wos.item;

import com.sytenia.wos.Wos;
import com.sytenia.wos.data.PlayerData;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class SoulGeneratorItem extends class_1792 {

    public SoulGeneratorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        if (world.method_8608()) return;
        if (!(entity instanceof class_3222 player)) return;

        // Only while it's in the off hand
        if (slot != class_1304.field_6171) return;
        // The slot check alone is not enough; the item in method_6079 must also be this same item
        // instance.
        if (player.method_6079().method_7909() != this) return;

        int interval = 1200; // 60 seconds

        // Grants only on exact multiples such as 1200 or 2400; if the method is not called on that
        // exact tick, that interval's soul is skipped.
        if (player.field_6012 % interval == 0) {
            PlayerData data = PlayerData.get(player);
            // At the cap nothing happens: no soul, no particles, no save and no message.
            if (data.getSouls() >= Wos.MAX_SOULS) return;
            data.addSouls(1);

            // Spiral particles on grant
            spawnSoulSpiral(world, player);

            // Saving runs after addSouls, so the stored count already includes the new soul, and
            // the message shows that same count.
            PlayerData.save(player);
            player.method_7353(class_2561.method_43470("§b+1 Soul (" + data.getSouls() + "/" + Wos.MAX_SOULS + ")"), true);
        }
    }

    /**
     * Places 20 single particles on a rising spiral that starts 0.8 above the player's position.
     * Each step turns pi/6, so the angles run from 0 to 570 degrees. The radius widens from 0.4 to
     * 0.59 and the height climbs from 0 to 0.57.
     */
    private void spawnSoulSpiral(class_3218 world, class_3222 player) {
        double centerX = player.method_23317();
        double centerY = player.method_23318() + 0.8;
        double centerZ = player.method_23321();

        int points = 20;
        for (int i = 0; i < points; i++) {
            double angle = (Math.PI / 6) * i;
            double radius = 0.4 + (i * 0.01);
            double height = i * 0.03;

            double x = centerX + radius * Math.cos(angle);
            double y = centerY + height;
            double z = centerZ + radius * Math.sin(angle);

            world.method_65096(
                    class_2398.field_23114,
                    x, y, z,
                    1,      // count
                    0, 0, 0, // velocity spread
                    0       // speed
            );
        }
    }
}
