/*
 * Injects at the start of method_75432 on class_12155 so that FancyHitboxes.draw is tried first
 * for each entity, and the original body runs only when that call returns false.
 */
package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.hitbox.FancyHitboxes;

import net.minecraft.class_12155;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_12155.class)
public abstract class EntityHitboxDebugRendererMixin {
	// Skips the vanilla hitbox drawing when a fancy hitbox was drawn instead.
	@Inject(method = "method_75432", at = @At("HEAD"), cancellable = true)
	private void macepvpeffects$drawFancyHitbox(class_1297 entity, float tickProgress, boolean showServerEntity, CallbackInfo ci) {
		if (FancyHitboxes.draw(entity, tickProgress)) {
			// Cancelling at HEAD returns from the void method before any of its own code runs;
			// this needs cancellable = true on the injection.
			ci.cancel();
		}
	}
}
