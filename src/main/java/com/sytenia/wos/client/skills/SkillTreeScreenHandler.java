/*
 * Slotless screen handler for the skill tree, built with the type registered in ModScreenHandlers.
 */
package com.sytenia.wos.client.skills;

import com.sytenia.wos.client.screen.ModScreenHandlers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

@Environment(EnvType.CLIENT)
public class SkillTreeScreenHandler extends class_1703 {

    public SkillTreeScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.SKILL_TREE_SCREEN, syncId);
    }

    /**
     * Constructor used by the ModScreenHandlers factory; the buffer is not read.
     */
    public SkillTreeScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(syncId, playerInventory);
    }

    /**
     * Returns true for any player without checking position or state.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Returns the same constant for every slot index and moves nothing.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037; // no slots
    }
}
