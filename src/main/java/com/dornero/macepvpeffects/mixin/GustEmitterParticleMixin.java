package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.particles.ModParticles;

import net.minecraft.class_3998;
import net.minecraft.class_638;
import net.minecraft.class_8979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//We mixin into the vanilla gust particle's tick
@Mixin(class_8979.class)
public abstract class GustEmitterParticleMixin extends class_3998 {
    protected GustEmitterParticleMixin(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Inject(method = "method_3070", at = @At("HEAD"))
    private void spawnWindWave(CallbackInfo ci) {
        //age == 0 -> only on the emitter's first tick
        if (this.field_3866 == 0 && MacePvpConfig.get().WindParticles) {
            //spawns our particle at the position of the gust emitter
            this.field_3851.method_8406(ModParticles.WINDWAVE, this.field_3874, this.field_3854, this.field_3871, 0.3F, 1.0, 5);
        }
    }
}
