/*
 * Holds the skill-tree screen handler type and registers it under wos:skill_tree; WosClient calls
 * register once at client start.
 */
package com.sytenia.wos.client.screen;

import com.sytenia.wos.client.skills.SkillTreeScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9139;

@Environment(EnvType.CLIENT)
public class ModScreenHandlers {

    /**
     * The factory passes the sync id, inventory and buffer to SkillTreeScreenHandler, whose
     * three-argument constructor does not read the buffer.
     */
    public static final class_3917<SkillTreeScreenHandler> SKILL_TREE_SCREEN =
            new ExtendedScreenHandlerType<SkillTreeScreenHandler, class_2540>(
                    (syncId, inventory, buf) -> new SkillTreeScreenHandler(syncId, inventory, buf),
                    class_9139.method_56431(null)
            );


    /**
     * Must run during initialization; SkillTreeScreenHandler passes SKILL_TREE_SCREEN to its
     * superclass as its type.
     */
    public static void register() {
        class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("wos", "skill_tree"),
                SKILL_TREE_SCREEN
        );
    }
}
