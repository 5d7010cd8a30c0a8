package com.sytenia.wos.mixin;

import com.sytenia.wos.abilities.DamageShieldHandler;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Runs at the head of the damage method for every living entity. Only players with an active
     * shield have the amount halved, and the normal handling then goes on with it.
     */
    @ModifyVariable(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z",
            at = @At("HEAD"), argsOnly = true)
    private float wos$reduceDamage(float amount) {
        if ((Object) this instanceof class_3222 player) {
            if (DamageShieldHandler.isActive(player)) {
                float reduced = amount * 0.5f; // blocks 50% of attack

                player.method_7353(class_2561.method_43470("§b[Shield] Damage reduced to " + reduced), true);
                return reduced;
            }
        }
        return amount;
    }
}
