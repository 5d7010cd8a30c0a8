/*
 * Registers two client-to-server payload types with their receivers, runs item, ability, skill and
 * player-data setup, then hooks two server events and three commands. A kill by a class_3222 may
 * award one soul, up to MAX_SOULS, stored and saved through PlayerData. A damage hook lets
 * DashHandler veto one damage source. The commands show the caller's souls, pass an id to
 * SkillTreeManager.unlock, and read or change SOUL_CHANCE, a mutable static that the kill hook
 * reads on every kill.
 */
package com.sytenia.wos;

import com.sytenia.wos.abilities.DashHandler;
import com.sytenia.wos.abilities.ModAbilities;
import com.sytenia.wos.data.PlayerData;
import com.sytenia.wos.data.PlayerDataEvents;
import com.sytenia.wos.item.ModItems;
import com.sytenia.wos.network.AbilityUsePacket;
import com.sytenia.wos.network.UnlockSkillPacket;
import com.sytenia.wos.skills.ModSkills;
import com.sytenia.wos.skills.SkillTreeManager;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class Wos implements ModInitializer {
    public static final String MOD_ID = "wos";
    /**
     * Probability from 0 to 1, compared against a fresh random float on each kill; 0.20 means
     * about one qualifying kill in five pays out. /soulsChance changes it at runtime, and nothing
     * here stores the new value.
     */
    private static float SOUL_CHANCE = 0.20f;

    /**
     * Public and mutable; the kill hook stops adding souls once getSouls reaches this value.
     */
    public static int MAX_SOULS = 100;

    @Override
    public void onInitialize() {
        // Each payload type and its codec are registered before that packet's receiver is
        // installed.
        PayloadTypeRegistry.playC2S().register(UnlockSkillPacket.ID, UnlockSkillPacket.CODEC);
        UnlockSkillPacket.registerReceiver();

        PayloadTypeRegistry.playC2S().register(AbilityUsePacket.ID, AbilityUsePacket.CODEC);
        AbilityUsePacket.registerReceiver();

        ModItems.initialize();
        ModAbilities.register();
        ModSkills.register();
        PlayerDataEvents.register();

        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, killer, killed, source) -> {
            // Kills by anything other than a class_3222 are ignored.
            if (!(killer instanceof class_3222 player)) return;
            if (world.method_8608()) return;

            // The roll comes before the victim check; with SOUL_CHANCE 0.20, a roll of 0.15
            // continues and a roll of 0.35 ends here.
            if (world.method_8409().method_43057() < SOUL_CHANCE) {
                // Only class_1588 victims count, and the entity type class_1299.field_6050 is
                // excluded.
                if (killed instanceof class_1588 && killed.method_5864() != class_1299.field_6050) {
                    PlayerData data = PlayerData.get(player);

                    // At 99/100 one soul is added, giving 100/100; at 100/100 only the grey
                    // message is sent and nothing is saved.
                    if (data.getSouls() < MAX_SOULS) {
                        data.addSouls(1);
                        // Saved right after every change, so the stored count follows each award.
                        PlayerData.save(player);
                        player.method_7353(class_2561.method_43470(
                                "§b+1 Soul (" + data.getSouls() + "/" + MAX_SOULS + ")"), false);
                    } else {
                        player.method_7353(class_2561.method_43470(
                                "§7Souls are full (" + MAX_SOULS + ")"), false);
                    }
                }
            }
        });

        // Returning false from ALLOW_DAMAGE cancels the damage; non-player entities and all other
        // sources get true.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (!(entity instanceof class_3222 player)) return true;

            // Compared by reference with the source that player.method_48923().method_48827()
            // returns, so only that one source is vetoed, and only while DashHandler's window is
            // open.
            if (source == player.method_48923().method_48827()) {
                if (DashHandler.shouldCancelFallDamage(player)) {
                    return false;
                }
            }
            return true;
        });


        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("souls")
                    .executes(context -> {
                        class_3222 player = context.getSource().method_44023();
                        PlayerData data = PlayerData.get(player);
                        // Sends the caller's current soul count back to the command source; 1 is
                        // the command's success result.
                        context.getSource().method_9226(() ->
                                class_2561.method_43470("§bSouls: " + data.getSouls()), false);
                        return 1;
                    }));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("unlock")
                    .then(class_2170.method_9244("id", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                // A fixed list used only for tab completion, not read from
                                // AbilityRegistry, so a new ability needs adding here to be
                                // suggested; word() still accepts any other id.
                                String[] abilities = {
                                        "soul_initiate", "dash", "heal", "blast", "flashstep", "almightypush", "damage_shield", "shadow_strike"
                                };

                                for (String ability : abilities) {
                                    builder.suggest(ability);
                                }

                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                class_3222 player = ctx.getSource().method_44023();
                                String id = StringArgumentType.getString(ctx, "id");
                                // The id goes to SkillTreeManager.unlock with no check against the
                                // suggestion list.
                                SkillTreeManager.unlock(player, id);
                                return 1;
                            })));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // With no argument anyone can read the chance as a percent, e.g. 0.2 shows as about
            // 20%. The value branch needs source.method_9259(2) to pass.
            dispatcher.register(class_2170.method_9247("soulsChance")

                    .executes(context -> {
                        context.getSource().method_9226(() ->
                                class_2561.method_43470("§bCurrent Soul Chance: " + (SOUL_CHANCE * 100f) + "%"), false);
                        return 1;
                    })

                    .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0.0f, 1.0f))
                            .requires(source -> source.method_9259(2))
                            .executes(context -> {
                                // floatArg(0.0f, 1.0f) rejects values outside that range before
                                // this runs; an argument of 0.5 sets a 50% roll, and the feedback
                                // flag here is true.
                                SOUL_CHANCE = FloatArgumentType.getFloat(context, "value");
                                context.getSource().method_9226(() ->
                                        class_2561.method_43470("§aSoul drop chance set to " + (SOUL_CHANCE * 100f) + "%"), true);
                                return 1;
                            })
                    )
            );
        });
    }
}
