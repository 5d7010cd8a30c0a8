/*
 * Client entry point that registers the skill-tree screen handler type and eight key bindings in
 * one shared category, then polls those bindings at the end of every client tick. The skill-tree
 * key opens SkillTreeScreen, and each of the seven ability keys sends an AbilityUsePacket carrying
 * its ability id to the server. The bindings live in static fields that are filled during
 * onInitializeClient and read only by the tick callback.
 */
package com.sytenia.wos.client;

import com.sytenia.wos.client.screen.ModScreenHandlers;
import com.sytenia.wos.client.skills.SkillTreeScreen;
import com.sytenia.wos.network.AbilityUsePacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)

public class WosClient implements ClientModInitializer {
    /**
     * Assigned in onInitializeClient before the tick listener is registered, so the callback never
     * reads them unset.
     */
    private static class_304 dashKey;
    private static class_304 healKey;
    private static class_304 blastKey;
    private static class_304 flashStepKey;
    private static class_304 almightyPushKey;
    private static class_304 damageShieldKey;
    private static class_304 shadowStrikeKey;
	private static class_304 openSkillTreeKey;


    @Override
    public void onInitializeClient() {

        // Registers the skill-tree screen handler type under the wos namespace as the first step
        // of client initialization.
        ModScreenHandlers.register();

        // One category built from the identifier wos:soul, and all eight bindings below are
        // registered into it.
        class_304.class_11900 soulCategory = class_304.class_11900.method_74698(class_2960.method_60655("wos", "soul"));
// Register keybinding using Fabric helper
        dashKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.dash", class_3675.class_307.field_1668, 86, soulCategory) // V
        );

        healKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.heal", class_3675.class_307.field_1668, 66, soulCategory) // B
        );

        blastKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.blast", class_3675.class_307.field_1668, 78, soulCategory) // N
        );

        flashStepKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.flashstep", class_3675.class_307.field_1668, 67, soulCategory) // C
        );

        almightyPushKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.almightypush", class_3675.class_307.field_1668, 88, soulCategory)
        );

        damageShieldKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.damage_shield", class_3675.class_307.field_1668, 90, soulCategory)
        );

        shadowStrikeKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.wos.shadow_strike", class_3675.class_307.field_1668, 82, soulCategory)
        );

	openSkillTreeKey = KeyBindingHelper.registerKeyBinding(
		new class_304( "key.wos.skill_tree", 75, soulCategory) // key code for "K"
);

        // Listen for key presses each tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skips the whole tick, including the skill-tree key, while either client field is
            // null.
            if (client.field_1724 == null || client.field_1687 == null) return;
			// SkillTreeScreen is set only when client.field_1755 is null, so a value already held
			// there is not replaced.
			if (openSkillTreeKey.method_1436() && client.field_1755 == null) {
			client.method_1507(new SkillTreeScreen());
			}

            // Each key is tested on its own, so several abilities can be sent in one tick, always
            // in this order; the id strings are the same ones SkillTreeScreen sends when
            // unlocking.
            if (dashKey.method_1436()) sendAbilityUse("dash");
            if (healKey.method_1436()) sendAbilityUse("heal");
            if (blastKey.method_1436()) sendAbilityUse("blast");
            if (flashStepKey.method_1436()) sendAbilityUse("flashstep");
            if (almightyPushKey.method_1436()) sendAbilityUse("almightypush");
            if (damageShieldKey.method_1436()) sendAbilityUse("damage_shield");
            if (shadowStrikeKey.method_1436()) sendAbilityUse("shadow_strike");

        });
    }

    /**
     * Wraps the id in an AbilityUsePacket and sends it over Fabric's client play networking, with
     * no local check of unlocks first.
     */
    private static void sendAbilityUse(String abilityId) {
        AbilityUsePacket payload = new AbilityUsePacket(abilityId);
        ClientPlayNetworking.send(payload);
    }
}
