package com.sytenia.wos.mixin;

import com.sytenia.wos.abilities.DamageShieldHandler;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Runs at the head of the damage method for every living entity. Only players with an active
     * shield are intercepted, and all other cases fall through to the normal handling.
     */
    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z",
            at = @At("HEAD"), cancellable = true)
    private void wos$reduceDamage(class_3218 world, class_1282 source, float amount,
                                  CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_3222 player) {
            if (DamageShieldHandler.isActive(player)) {
                float reduced = amount * 0.5f; // blocks 50% of attack

                player.method_7353(class_2561.method_43470("§b[Shield] Damage reduced to " + reduced), true);

                // Manually apply reduced damage
                float currentHealth = player.method_6032();
                // Clamped at 0 so health is never set below zero.
                float newHealth = Math.max(currentHealth - reduced, 0);
                player.method_6033(newHealth);

                cir.setReturnValue(true); // skip original damage handling
            }
        }
    }
}
