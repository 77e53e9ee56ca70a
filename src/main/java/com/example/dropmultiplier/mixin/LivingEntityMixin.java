/*
 * Spawns extra item drops when a class_1309 runs method_16077 with causedByPlayer true on a
 * class_3218 world. Before the original method runs, the handler rolls the entity's loot table
 * itself. It builds the parameters from the entity, its position, the damage source and the luck
 * value from getLuck, then passes each resulting stack to method_5775 rate minus one times. The
 * handler never cancels, so the original method still runs afterwards.
 */
package com.example.dropmultiplier.mixin;

import com.example.dropmultiplier.DropMultiSystem;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(net.minecraft.class_1309.class)
public class LivingEntityMixin {
    /**
     * Injects at the start of the drop loot method.
     * The injected logic iterates through the drops and spawns multiple copies.
     */
    @Inject(method = "method_16077", at = @At("HEAD"))
    private void onDropLoot(net.minecraft.class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
        net.minecraft.class_1309 entity = (net.minecraft.class_1309) (Object) this;

        if (entity.method_37908().method_8608()) return;
        if (!causedByPlayer) return;

        int rate = DropMultiSystem.dropMultiplier;
        // The multiplier is read once, so it stays fixed for the whole call; a value of 1 or less
        // adds nothing.
        if (rate <= 1) return;

        if (entity.method_37908() instanceof net.minecraft.class_3218 serverWorld) {
            net.minecraft.class_5321<net.minecraft.class_52> lootTableKey = entity.method_5989();
            // With no loot table key there is nothing to roll, and the original method still runs
            // as usual.
            if (lootTableKey == null) return;

            net.minecraft.class_52 lootTable = serverWorld.method_8503().method_58576().method_58295(lootTableKey);

            net.minecraft.class_8567.class_8568 builder = new net.minecraft.class_8567.class_8568(serverWorld)
                    .method_51874(net.minecraft.class_181.field_1226, entity)
                    .method_51874(net.minecraft.class_181.field_24424, entity.method_19538())
                    .method_51874(net.minecraft.class_181.field_1231, source)
                    .method_51871(getLuck(entity, source));

            // Killer, direct-killer and last-damage-player parameters are optional, so they are
            // added only when the damage source has them.
            if (source.method_5529() != null) {
                builder.method_51874(net.minecraft.class_181.field_1230, source.method_5529());
            }
            if (source.method_5526() != null) {
                builder.method_51874(net.minecraft.class_181.field_1227, source.method_5526());
            }
            if (source.method_5529() instanceof net.minecraft.class_1657 player) {
                builder.method_51874(net.minecraft.class_181.field_1233, player);
            }

            net.minecraft.class_8567 parameters = builder.method_51875(net.minecraft.class_173.field_1173);

            List<net.minecraft.class_1799> drops = lootTable.method_51878(parameters);

            for (net.minecraft.class_1799 stack : drops) {
                // For rate 3 and two stacks, method_5775 runs four times in total, twice per
                // stack, each time with the result of a new method_7972 call.
                for (int i = 1; i < rate; i++) {
                    entity.method_5775(stack.method_7972());
                }
            }
        }
    }

    /**
     * Supplies the value for method_51871 on the builder: the player's method_7292 when the
     * source's method_5529 is a class_1657, otherwise 0.0f.
     */
    private float getLuck(net.minecraft.class_1309 entity, net.minecraft.class_1282 source) {
        if (source.method_5529() instanceof net.minecraft.class_1657 player) {
            return player.method_7292();
        }
        return 0.0f;
    }
}
