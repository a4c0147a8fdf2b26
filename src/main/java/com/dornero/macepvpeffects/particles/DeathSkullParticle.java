/*
 * A client particle that shows one animated skull. The constructor fixes its lifetime, motion and
 * size. Each tick advances the sprite frame and lowers field_3841 in step with age. The nested
 * Factory is what ModParticles binds to the death_skull type, so the game can create a skull at a
 * given position.
 */
package com.dornero.macepvpeffects.particles;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Skull that rises slowly from where a player died and fades out over 40 ticks.
 */
public class DeathSkullParticle extends class_4003 {

    private final class_4002 sprites;

    public DeathSkullParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        this.sprites = spriteProvider;
        this.field_3847 = 40;
        this.field_3844 = 0.0F;
        this.field_28786 = 1;
        this.field_3852 = 0;
        // The speeds handed to super are replaced here, so any velocity given to the factory is
        // dropped. With the gravity and drag set just above, the skull drifts straight up at 0.05
        // a tick.
        this.field_3869 = 0.05;
        this.field_3850 = 0;
        this.field_17867 = 0.5F;
        // Picks the first frame now, so the particle has a sprite before its first tick.
        method_18141(this.sprites.method_18138(field_3866, field_3847));
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // Math.min keeps the frame index within the lifetime once field_3866 reaches field_3847.
        method_18141(this.sprites.method_18138(Math.min(field_3866, field_3847), field_3847));
        // Linear fade: at age 10 of 40 this is 0.75, at 20 it is 0.5, and at 40 it is 0.
        this.field_3841 = 1.0F - (float) field_3866 / field_3847;
    }

    @Override
    public class_3999 method_18122() {
        // The translucent sheet, so the falling alpha shows when drawn.
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new DeathSkullParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
