/*
 * Draws an expanding shockwave as two flat quads at fixed rotations q and q2, sharing one centre,
 * size, colour and opacity. The spawn velocity values are read as settings: x is the starting
 * growth factor, y the starting opacity multiplier, and z a size factor scaled by 0.1. Each tick
 * the size grows by scaler * sizer, then scaler and the opacity multiplier each drop by 1/40. The
 * frame advances over the first 20 of 40 steps and then holds.
 */
package com.dornero.macepvpeffects.particles;

import com.dornero.macepvpeffects.config.MacePvpConfig;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;

public class SmashParticle extends class_4003 {

    private final class_4002 sprites;

    /**
     * scaler and alphaMultiplier count down by 1/field_3847 per tick, while sizer stays fixed
     * after construction.
     */
    private float scaler = 1, sizer = 1;
    private float alphaMultiplier = 1;

    /**
     * These are static and shared by every instance; ParticleQuads only reads them.
     */
    private static final Quaternionf q = new Quaternionf(0.0F, 0.7F, 0.7F, 0.0F);
    private static final Quaternionf q2 = new Quaternionf(0.0F, -0.7F, 0.7F, 0.0F);

    public SmashParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        method_18141(spriteProvider.method_18138(0, 1));
        this.scaler = (float)xSpeed;
        this.sprites = spriteProvider;
        this.alphaMultiplier = (float)ySpeed;
        // Starting opacity is the y velocity times MaceShockwaveOpacity, clamped to 0..1; for
        // example 1.5 * 0.8 = 1.2 becomes 1.
        this.field_3841 = Math.clamp(alphaMultiplier*MacePvpConfig.get().MaceShockwaveOpacity , 0, 1);
        this.field_17867 = 0.5F;
        this.field_3847 = 40;
        this.field_28786 = 0;
        // zSpeed 2 gives sizer 0.2.
        this.sizer = (float)zSpeed * 0.1F;
        method_18141(spriteProvider.method_18138(0, 1));
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickProgress) {
        class_243 cameraPos = camera.method_19326();
        float cameraX = (float)(class_3532.method_16436(tickProgress, this.field_3858, this.field_3874) - cameraPos.method_10216());
        float cameraY = (float)(class_3532.method_16436(tickProgress, this.field_3838, this.field_3854) - cameraPos.method_10214());
        float cameraZ = (float)(class_3532.method_16436(tickProgress, this.field_3856, this.field_3871) - cameraPos.method_10215());
        ParticleQuads.draw(
                vertexConsumer,
            q,
            cameraX,
            cameraY,
            cameraZ,
                this.method_18132(tickProgress),
                this.method_18133(),
                this.method_18134(),
                this.method_18135(),
                this.method_18136(),
            this.field_3861,
            this.field_3842,
            this.field_3859,
            this.field_3841,
                this.method_3068(tickProgress)
        );
        ParticleQuads.draw(
                vertexConsumer,
            q2,
            cameraX,
            cameraY,
            cameraZ,
                this.method_18132(tickProgress),
                this.method_18133(),
                this.method_18134(),
                this.method_18135(),
                this.method_18136(),
            this.field_3861,
            this.field_3842,
            this.field_3859,
            this.field_3841,
                this.method_3068(tickProgress)
        );
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Growth comes before scaler is reduced, so the first tick uses the full spawn value. With
        // xSpeed 1 and zSpeed 2, size gains 0.2, then 0.195, and so on, reaching zero gain after
        // 40 ticks.
        this.field_17867 += scaler * sizer;

        scaler -= 1.0F / this.field_3847;
        this.alphaMultiplier -= 1.0F / this.field_3847;
        // The clamp caps later growth at 1 * sizer: with xSpeed 3 the first tick grows by 3 *
        // sizer, then scaler drops to 2.975 and is clamped to 1.
        this.scaler = Math.clamp(scaler, 0 , 1);
        // With ySpeed 1, after 20 ticks the multiplier is 0.5, so opacity is half of
        // MaceShockwaveOpacity.
        this.field_3841 = Math.clamp(alphaMultiplier*MacePvpConfig.get().MaceShockwaveOpacity , 0, 1);
        // The frame index is min(field_3866, 20) out of 20, so the last frame is held for the
        // second half of the span.
        method_18141(sprites.method_18138(Math.min(this.field_3866, this.field_3847/2), this.field_3847/2));
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new SmashParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
