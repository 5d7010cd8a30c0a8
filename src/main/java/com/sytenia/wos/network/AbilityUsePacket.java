/*
 * Carries an ability id string under the "wos:use_ability" id and passes it to AbilityRegistry on
 * the server. CODEC writes and reads the id as a single string, and method_56479 exposes ID.
 * registerReceiver must be called once before these packets arrive. Its handler schedules
 * AbilityRegistry.useAbility through the server's execute, with the player's world, the player and
 * the id.
 */
package com.sytenia.wos.network;

import com.sytenia.wos.abilities.AbilityRegistry;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record AbilityUsePacket(String abilityId) implements class_8710 {

    public static final class_8710.class_9154<AbilityUsePacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wos", "use_ability"));

    /**
     * Writing and reading must stay symmetric, one string out and one string in; adding a field
     * means changing both lambdas.
     */
    public static final class_9139<class_9129, AbilityUsePacket> CODEC =
            class_9139.method_56438(
                    (packet, buf) -> buf.method_10814(packet.abilityId),
                    buf -> new AbilityUsePacket(buf.method_19772())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (packet, context) -> {
            class_3222 player = context.player();
            // A packet with no player is dropped without any reply.
            if (player == null) return;

            // execute on server thread
            context.server().execute(() -> {
                AbilityRegistry.useAbility(
                        player.method_51469(),
                        player,
                        packet.abilityId()
                );
            });
        });
    }
}
