/*
 * Launches a spark at a random speed. After a quarter of its span, if it is near a living entity
 * whose id arrives in the x velocity, it homes on that entity's mid-height. Opacity starts at
 * TotemEffectOpacity and fades late in the span. The spark hides itself once within 2 units of the
 * target.
 */
package com.dornero.macepvpeffects.particles;

import com.dornero.macepvpeffects.config.MacePvpConfig;

import net.minecraft.class_1309;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class ReviveSparkParticle extends class_4003 {

    private class_1309 target = null;
    private class_243 targetDir;


    public ReviveSparkParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        method_18141(spriteProvider.method_18138(0, 1));
        // The span is a random integer from method_39332(30, 48) and is compared below against
        // field_3866 in fractions.
        this.field_3847 = this.field_3840.method_39332( 30,48);
        this.field_3841 = MacePvpConfig.get().TotemEffectOpacity;
        this.field_17867 = 0.1F;
        // A draw of -10 to 10 divided by 25 gives a starting speed per axis of up to 0.4 in size,
        // for example 5 / 25 = 0.2.
        this.field_3852 = this.field_3840.method_39332(-10,  10) / 25F;
        this.field_3869 = this.field_3840.method_39332(-10,  10) / 25F;
        this.field_3850 = this.field_3840.method_39332(-10,  10) / 25F;
        this.field_28786 = 1;
        this.field_3862 = true;
        // The random sprite from method_18139 replaces the one set at the start, and it is not
        // changed again on later ticks.
        method_18141(spriteProvider.method_18139(this.field_3840));

        // the x velocity carries the id of the entity the spark flies to
        if (clientWorld.method_8469((int)xSpeed) instanceof class_1309 ent)
            target = ent;

        if (this.field_3840.method_43056()) {
            method_3084(0, 1, 0);
        } else {
            method_3084(1, 1, 0);
        }
    }

    @Override
    public void method_3070() {
        super.method_3070();

        if(target != null) {
            // The vector is normalised so that only the factor below sets the speed of the homing
            // motion.
            targetDir = new class_243(target.method_23317()-this.field_3874, target.method_23318() + (target.method_18377(target.method_18376())).comp_2186()/2-this.field_3854, target.method_23321()-this.field_3871);
            targetDir = targetDir.method_1029();
        }
        // With field_3847 at 40 this covers field_3866 values 8 and 9, since 40 / 5 = 8 and 40 / 4
        // = 10.
        if (field_3866 >= field_3847 / 5F && field_3866 <field_3847 / 4F)
            field_28786 = 0;
        // Homing needs all three conditions; a spark still 20 or more units away keeps its current
        // velocity. targetDir is always set above in the same tick when target is non-null.
        if(target != null && this.field_3866 >= this.field_3847/ 4F && target.method_19538().method_1022(new class_243(this.field_3874,  this.field_3854, this.field_3871)) < 20) {
            // Opacity stays full until field_3866 passes field_3847 / 1.5, then falls over 20
            // ticks; with a span of 30 and field_3866 at 30, it is (1 - 10/20) = 0.5 of the config
            // value.
            this.field_3841 = Math.clamp(1f - (this.field_3866 - this.field_3847 / 1.5f)/ (20f), 0f, 1f) * MacePvpConfig.get().TotemEffectOpacity;
            this.field_28786 = 1;
            // The speed factor is (field_3866 - 15) * 0.05. At field_3866 10 it is -0.25, so the
            // spark first moves away from the target; at 15 it stops, and at 25 it closes at 0.5.
            this.field_3852 = targetDir.field_1352 * ((this.field_3866-15) * 0.05F);
            this.field_3869 = targetDir.field_1351 * ((this.field_3866-15) * 0.05F);
            this.field_3850 = targetDir.field_1350 * ((this.field_3866-15) * 0.05F);

            if(target.method_19538().method_1022(new class_243(this.field_3874,  this.field_3854, this.field_3871)) < 2) {
                // Opacity is zeroed and field_3843 is set, so the spark stops showing once it
                // reaches the target.
                this.field_3841 = 0;
                this.field_3843 = true;
            }
        }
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
            return new ReviveSparkParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
