/*
 * Multiplies experience drops on class_1309 by DropMultiSystem.dropMultiplier. Just before
 * method_23883 calls class_1303.method_31493, the handler recomputes the amount with method_59923
 * and makes rate minus one more method_31493 calls at the entity's method_19538 position.
 */
package com.example.dropmultiplier.mixin;

import com.example.dropmultiplier.DropMultiSystem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(net.minecraft.class_1309.class)
public class ExperienceMixin {

    @Inject(method = "method_23883", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1303;method_31493"))
    private void onDropXp(net.minecraft.class_1297 attacker, CallbackInfo ci) {
        net.minecraft.class_1309 entity = (net.minecraft.class_1309) (Object) this;
        int rate = DropMultiSystem.dropMultiplier;
        // A rate of 1, 0 or anything negative adds no calls.
        if (rate <= 1) return;

        if (entity.method_37908() instanceof net.minecraft.class_3218 serverWorld) {
            int originalExp = entity.method_59923(serverWorld, attacker);
            if (originalExp <= 0) return;
            
            // Start at 1 because the first one is already spawned by the original method
            for (int i = 1; i < rate; i++) {
                // For rate 3 and an amount of 5, i takes the values 1 and 2, so two extra calls of
                // 5 each are made.
                net.minecraft.class_1303.method_31493(serverWorld, entity.method_19538(), originalExp);
            }
        }
    }
}
