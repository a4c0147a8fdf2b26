/*
 * Changes one held-item render method in two places. At its start, a float argument is forced to 0
 * whenever HeldItemSpin reports spinning. Around the second call to method_3233,
 * HeldItemSpin.apply transforms the matrix stack before drawing, but only when the stack passed in
 * is the same object held in field_4047.
 */
package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.render.HeldItemSpin;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

//Extra rendering transformations for the mace's spin
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    @Shadow
    private class_1799 field_4047;

    //Holds the item fully raised while spinning, so the equip animation doesn't play.
    @ModifyVariable(
            method = "method_3228",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 3
    )
    private float holdEquipProgressWhileSpinning(float equipProgress) {
        // Because the change is made at HEAD, the 0 replaces the value for the whole method body.
        return HeldItemSpin.isSpinning() ? 0f : equipProgress;
    }

    /**
     * ordinal = 1 picks the second matching call inside method_3228, so the first one is left
     * alone.
     */
    @WrapOperation(
            method = "method_3228",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_759;"
                            + "method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;"
                            + "Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;"
                            + "Lnet/minecraft/class_4597;I)V",
                    ordinal = 1
            )
    )
    private void spinMainHandItem(class_759 renderer, class_1309 entity, class_1799 item, class_811 mode,
            boolean leftHanded, class_4587 matrices,
            class_4597 vertexConsumers, int light, Operation<Void> original,
            @Local(argsOnly = true, ordinal = 2) float swingProgress
    ) {

        // Reference equality: a different stack that looks identical gets no spin.
        if (this.field_4047 == item) {
            // Runs before the original call, so the transform is already on the matrix stack when
            // the item is drawn.
            HeldItemSpin.apply(entity, item, swingProgress, matrices);
        }

        // Always called, so the item renders whether or not the spin was applied.
        original.call(renderer, entity, item, mode, leftHanded, matrices, vertexConsumers, light);
    }
}
