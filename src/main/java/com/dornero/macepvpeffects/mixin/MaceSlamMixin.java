package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.events.PlayerAttackManager;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Find the point where the mace slam is happening, at this point, we tell it to spawn the shockwave particle.
@Mixin(class_638.class)
public abstract class MaceSlamMixin {
    @Inject(
            method = "method_8444",
            at = @At("HEAD")
    )
    private void onWorldEvent(class_1657 source, int eventId, class_2338 pos, int data, CallbackInfo ci) {
        //World event 2013: mace smash attack
        if (eventId == 2013) {
            //Getting center of the block position
            class_243 blockCenter = pos.method_46558();
            //Raise it by half a block, to the top of the block
            class_243 origin = blockCenter.method_1031(0, 0.5, 0);
            //Spawns our wind burst there, at a size of 5
            PlayerAttackManager.slamEffect(origin.method_10216(), origin.method_10214(), origin.method_10215(), PlayerAttackManager.SLAM_SIZE);
        }
    }
}
