/*
 * Keeps the skill definitions in a static map and checks unlocking against each player's
 * PlayerData. unlock checks, in order, that the skill exists, is not already owned, has its parent
 * unlocked and is affordable. Only then does it spend souls and save. The query methods read the
 * player's unlocked set directly.
 */
package com.sytenia.wos.skills;

import com.sytenia.wos.data.PlayerData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class SkillTreeManager {

    private static final Map<String, Skill> SKILLS = new HashMap<>();

    /**
     * A null parent marks a root skill with no prerequisite.
     */
    public record Skill(String id, String displayName, int soulCost, String parent) {}

    public static void register(String id, String displayName, int soulCost, String parent) {
        // A repeated id replaces the earlier entry.
        SKILLS.put(id, new Skill(id, displayName, soulCost, parent));
    }

    /**
     * Each failed check sends its own message and returns false without changing data. For
     * example, a player who owns dash but has 4 souls is refused heal with "(4/5)".
     */
    public static boolean unlock(class_3222 player, String id) {
        PlayerData data = PlayerData.get(player);
        Skill skill = SKILLS.get(id);

        if (skill == null) {
            player.method_7353(class_2561.method_43470("§cUnknown skill: " + id), false);
            return false;
        }

        if (data.unlockedAbilities.contains(id)) {
            player.method_7353(class_2561.method_43470("§7You already have this skill!"), false);
            return false;
        }

        if (skill.parent() != null && !data.unlockedAbilities.contains(skill.parent())) {
            player.method_7353(class_2561.method_43470("§cYou must unlock " + skill.parent() + " first!"), false);
            return false;
        }

        if (data.getSouls() < skill.soulCost()) {
            player.method_7353(class_2561.method_43470("§cNot enough souls! (" +
                    data.getSouls() + "/" + skill.soulCost() + ")"), false);
            return false;
        }

        // Souls are removed and the id added before the save, so the saved state holds both
        // changes together.
        data.removeSouls(skill.soulCost());
        data.unlockedAbilities.add(id);

        PlayerData.save(player);

        player.method_7353(class_2561.method_43470("§aUnlocked " + skill.displayName() +
                " §7| Souls left: " + data.getSouls()), false);
        return true;
    }

    public static boolean hasSkill(class_3222 player, String id) {
        return PlayerData.get(player).unlockedAbilities.contains(id);
    }

    /**
     * Returns the player's own set from PlayerData, so any change a caller makes to it changes
     * that data.
     */
    public static Set<String> getUnlocked(class_3222 player) {
        return PlayerData.get(player).unlockedAbilities;
    }

    /**
     * Returns the map's values view, so skills registered later also show up in it.
     */
    public static Collection<Skill> getAllSkills() {
        return SKILLS.values();
    }
}
