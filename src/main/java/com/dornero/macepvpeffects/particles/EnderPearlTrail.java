/*
 * Spawns one trail particle per request through Factory, nudges the given velocity by a small
 * random amount, and steps through sprite frames by field_3866 against a span of 10. Opacity is
 * the private alphaMultiplier times the configured PearlTrailOpacity. It is recomputed every tick
 * after the multiplier drops by 0.1, and by a further 0.8 whenever the particle lies within
 * NEAR_PLAYER_DISTANCE of the client player, so trail pieces close to the viewer are heavily
 * dimmed.
 */
package com.dornero.macepvpeffects.particles;

import com.dornero.macepvpeffects.config.MacePvpConfig;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_746;

public class EnderPearlTrail extends class_4003 {

    /**
     * The check is a strict less-than on the straight-line distance to the player's position, so a
     * particle exactly 6.0 away counts as far.
     */
    private static final double NEAR_PLAYER_DISTANCE = 6.0D;

    private final class_4002 sprites;
    private float alphaMultiplier = 1.0F;

    public EnderPearlTrail(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        // The first frame is set before field_3847 is known; the frame is picked again below once
        // field_3847 is 10.
        method_18141(spriteProvider.method_18138(0, 1));
        this.field_3844 = 0.0F;
        // Each axis adds a random integer from method_39332(-10, 10) scaled by 0.005, so a draw of
        // -10 shifts that speed by -0.05 and a draw of 4 by 0.02.
        this.field_3852 = xSpeed + this.field_3840.method_39332(-10, 10) * 0.005F;
        this.field_3869 = ySpeed + this.field_3840.method_39332(-10, 10) * 0.005F;
        this.field_3850 = zSpeed + this.field_3840.method_39332(-10, 10) * 0.005F;
        this.field_3847 = 10;

        this.sprites = spriteProvider;
        method_18141(this.sprites.method_18138(field_3866, field_3847));

        if (isNearPlayer(x, y, z)) {
            alphaMultiplier -= 0.8F;
        }

        this.field_3841 = alphaMultiplier * MacePvpConfig.get().PearlTrailOpacity;
    }

    @Override
    public void method_3070() {
        super.method_3070();

        method_18141(this.sprites.method_18138(field_3866, field_3847));
        // Size shrinks linearly as field_3866 rises toward field_3847: with 5 of 10 it is (1 -
        // 0.5) * 0.15 = 0.075.
        this.field_17867 = (1.0F - (float) field_3866 / field_3847) * 0.15F;
        // The drops build up over ticks: far from the player the multiplier goes 1.0, 0.9, 0.8,
        // while a particle that stays near loses 0.9 per tick.
        this.alphaMultiplier -= 0.1F;

        if (isNearPlayer(field_3874, field_3854, field_3871)) {
            this.alphaMultiplier -= 0.8F;
        }

        this.field_3841 = this.alphaMultiplier * MacePvpConfig.get().PearlTrailOpacity;
    }

    private static boolean isNearPlayer(double x, double y, double z) {
        // With field_1724 null nothing counts as near, so no extra dimming applies.
        class_746 player = class_310.method_1551().field_1724;

        return player != null && player.method_19538().method_1022(new class_243(x, y, z)) < NEAR_PLAYER_DISTANCE;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new EnderPearlTrail(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
