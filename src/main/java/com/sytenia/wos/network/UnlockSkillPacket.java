/*
 * Carries a skill id string under "wos:unlock_skill" and, on the server, passes it to
 * SkillTreeManager.unlock for the sending player. unlock does all the checks and sends the
 * messages. ID and CODEC follow the same one-string layout as AbilityUsePacket, and
 * registerReceiver must run once before these packets arrive.
 */
package com.sytenia.wos.network;

import com.sytenia.wos.skills.SkillTreeManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record UnlockSkillPacket(String skillId) implements class_8710 {

    public static final class_8710.class_9154<UnlockSkillPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wos", "unlock_skill"));

    public static final class_9139<class_9129, UnlockSkillPacket> CODEC =
            class_9139.method_56438((value, buf) -> buf.method_10814(value.skillId),
                    buf -> new UnlockSkillPacket(buf.method_19772()));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (packet, context) -> {
            class_3222 player = context.player();
            if (player == null) return;

            // Execute on the server thread
            context.server().execute(() -> {
                // The boolean from unlock is ignored; the player learns the outcome only from the
                // message unlock sends.
                SkillTreeManager.unlock(player, packet.skillId());
            });
        });
    }
}
