/*
 * Draws a spinning two-sided quad that can follow a living entity whose id arrives in the y
 * velocity; the x velocity sets its size scale. Each tick it picks a frame over a 20-tick span,
 * moves to the target's mid-height and advances a spin angle. It then rebuilds the orientation
 * from that angle plus a random tilt fixed at creation, and derives size and opacity from a
 * rise-and-fall curve scaled by TotemEffectOpacity. Rendering emits the quad twice, once with the
 * orientation and once with its inverse.
 */
package com.dornero.macepvpeffects.particles;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.util.MathUtility;

import net.minecraft.class_1309;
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

public class ReviveParticle extends class_4003 {

    private final class_4002 sprites;

    /**
     * scaler is the spawn x velocity. rotX and rotZ are random tilts fixed for the particle's
     * life, while rotY grows by 20 each tick.
     */
    private final double scaler, rotX, rotZ;
    private double rotY;

    private class_1309 target = null;

    /**
     * This value is used only until the first tick with a positive TotemEffectOpacity replaces it.
     */
    private Quaternionf orientation = new Quaternionf(0.0F, -0.7F, 0.7F, 0.0F);


    public ReviveParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        method_18141(spriteProvider.method_18138(0, 1));
        this.field_3847 = 20;
        // The particle starts fully transparent, and its first tick also gives it size 0, because
        // size is derived from this opacity.
        this.field_3841 = 0F;
        this.field_17867 = 0.2F;
        this.scaler = xSpeed;
        this.field_28786 = 0;
        rotX = this.field_3840.method_39332(-180, 180);
        rotY = this.field_3840.method_39332(-180, 180);
        rotZ = this.field_3840.method_39332(-180, 180);

        // the y velocity carries the id of the entity to follow
        if (clientWorld.method_8469((int)ySpeed) instanceof class_1309 ent)
            target = ent;

        // method_43056 chooses between the two method_3084 arguments, so the particles are split
        // between two values.
        if (this.field_3840.method_43056()) {
            method_3084(1, 1, 0);
        } else {
            method_3084(0, 1, 0);
        }
        this.sprites = spriteProvider;
        method_18141(this.sprites.method_18138(field_3866, field_3847));
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickProgress) {
        class_243 cameraPos = camera.method_19326();
        // Each coordinate combines the two stored positions with tickProgress and is made
        // camera-relative, because ParticleQuads adds it directly to the rotated corners.
        float cameraX = (float)(class_3532.method_16436(tickProgress, this.field_3858, this.field_3874) - cameraPos.method_10216());
        float cameraY = (float)(class_3532.method_16436(tickProgress, this.field_3838, this.field_3854) - cameraPos.method_10214());
        float cameraZ = (float)(class_3532.method_16436(tickProgress, this.field_3856, this.field_3871) - cameraPos.method_10215());
        ParticleQuads.draw(
            vertexConsumer,
            orientation,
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
        // Copying before invert leaves orientation untouched for the next tick; the inverse turns
        // the second quad to a different angle around the same centre.
        Quaternionf q2 = new Quaternionf(orientation).invert();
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

        method_18141(this.sprites.method_18138(field_3866, field_3847));

        if (target != null) {
            // The particle jumps to the target's position raised by half of comp_2186 from its
            // dimensions, so it sits at mid-height each tick.
            method_3063(target.method_23317(), target.method_23318() + (target.method_18377(target.method_18376())).comp_2186()/2, target.method_23321());
        }

        // With opacity 0 this block is skipped entirely. That avoids the division by the opacity
        // but also freezes rotation and size.
        if (MacePvpConfig.get().TotemEffectOpacity > 0) {
            rotY += 20f;
            orientation = MathUtility.euler(0.0F, 0.0F, (float) rotY);
            // The spin is applied in the particle's own frame first and the fixed tilt on top.
            // Because orientation is rebuilt from rotY each tick, no rounding drift builds up.
            orientation = MathUtility.euler((float) rotZ, (float) rotX, (float) -rotZ).mul(orientation);

            // This uses the opacity left by the previous tick, so size lags opacity by one tick.
            // With config 0.5 and a previous opacity of 0.4, size is 0.8 * scaler.
            this.field_17867 = (this.field_3841 / MacePvpConfig.get().TotemEffectOpacity) * (float)this.scaler;
            // With t = field_3866 / 20, the curve is sqrt(sin(pi * t)) / 1.2. It is 0 at t = 0 and
            // peaks at t = 0.5 with 1 / 1.2 ≈ 0.83, so opacity never reaches the full configured
            // value.
            this.field_3841 = Math.clamp((float) Math.sqrt(Math.sin((double) this.field_3866 /field_3847 * Math.PI)) / 1.2F, 0, 1) * MacePvpConfig.get().TotemEffectOpacity;
        }
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new ReviveParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
