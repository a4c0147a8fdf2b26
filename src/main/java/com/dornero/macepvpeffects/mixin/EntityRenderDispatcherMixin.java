package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.hitbox.FancyHitboxes;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Inject at HEAD of the hitbox draw, cancelling it before the vanilla one runs if we fancified it.
@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {
    @Inject(method = "method_3956", at = @At("HEAD"), cancellable = true)
    private static void drawFancyHitbox(class_4587 matrices, class_4588 vertexConsumer, class_1297 entity, float tickProgress, float red, float green, float blue, CallbackInfo ci) {
        if (FancyHitboxes.draw(matrices, vertexConsumer, entity)) {
            ci.cancel();
        }
    }
}
