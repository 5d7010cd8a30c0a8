/*
 * Maps ability ids to an Ability callback and a soul cost, and gates each use in a fixed order:
 * the id is registered, CoolDownHandler reports no time left, SkillTreeManager shows the skill
 * unlocked, and PlayerData holds enough souls. Only when every check passes are the souls removed
 * and saved and the callback run.
 */
package com.sytenia.wos.abilities;

import com.sytenia.wos.data.PlayerData;
import com.sytenia.wos.skills.SkillTreeManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AbilityRegistry {
    private static final Map<String, Ability> ABILITIES = new HashMap<>();
    private static final Map<String, Integer> COSTS = new HashMap<>();

    /**
     * Registering an id again overwrites both maps, which keeps callback and cost paired.
     */
    public static void register(String id, int soulCost, Ability ability) {
        ABILITIES.put(id, ability);
        COSTS.put(id, soulCost);
    }

    public static boolean useAbility(class_3218 world, class_3222 player, String id) {
        Ability ability = ABILITIES.get(id);
        if (ability == null) return false;

        // Only reads the time left; starting the cooldown is left to each callback through
        // CoolDownHandler.tryUse. Integer division shows 9500 ms as "9s".
        if (CoolDownHandler.getRemaining(player, id) > 0) {
            player.method_7353(class_2561.method_43470("§cAbility is on cooldown! (" +
                    CoolDownHandler.getRemaining(player, id) / 1000 + "s)"), false);
            return false;
        }

        if (!SkillTreeManager.hasSkill(player, id)) {
            player.method_7353(class_2561.method_43470("§cYou haven’t unlocked this ability yet!"), false);
            return false;
        }

        PlayerData data = PlayerData.get(player);
        int souls = data.getSouls();
        int cost = COSTS.getOrDefault(id, 0);

        if (souls < cost) {
            player.method_7353(class_2561.method_43470("§cNot enough souls! (" + souls + "/" + cost + ")"), false);
            return false;
        }

        // The deduction and save come before ability.use, so true means the gates passed and the
        // cost was paid, whatever the callback then does.
        data.removeSouls(cost);
        PlayerData.save(player);

        player.method_7353(class_2561.method_43470("§aUsed " + id + "§a! || Souls left: " + data.getSouls()), false);

        ability.use(world, player);
        return true;
    }

    public static int getCost(String id) {
        return COSTS.getOrDefault(id, 0);
    }

    public static boolean isRegistered(String id) {
        return ABILITIES.containsKey(id);
    }

    /**
     * Returns the map's live key view rather than a copy.
     */
    public static Set<String> getAllIds() {
        return ABILITIES.keySet();
    }
}
