/*
 * Fills the skill tree with eight skills, each with a soul cost and a parent that must be unlocked
 * first. register must run before any unlock call, because unlock rejects ids that are not in the
 * map.
 */
package com.sytenia.wos.skills;

public class ModSkills {

    public static void register() {
        // The root has no parent and costs 0, so it is the only skill a new player can take first.
        SkillTreeManager.register("soul_initiate", "Soul Initiate", 0, null);
        SkillTreeManager.register("dash", "Dash Ability", 2, "soul_initiate");
        SkillTreeManager.register("heal", "Heal Ability", 5, "dash");
        SkillTreeManager.register("blast", "Blast Ability", 6, "heal");
        SkillTreeManager.register("flashstep", "Flashstep Ability", 4, "dash");
        SkillTreeManager.register("almightypush", "ALMIGHTY PUSH", 10, "blast");
        SkillTreeManager.register("damage_shield", "Damage Shield", 5, "heal");
        SkillTreeManager.register("shadow_strike", "Shadow Strike", 6, "flashstep");
    }
}
