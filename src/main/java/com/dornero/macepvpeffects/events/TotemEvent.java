/*
 * Spawns a custom totem burst of REVIVE_COUNT revive particles and SPARK_COUNT spark particles at
 * an entity's horizontal position and mid-height, only while CustomTotemEffect is enabled.
 */
package com.dornero.macepvpeffects.events;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.particles.ModParticles;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

public final class TotemEvent {

    private static final double REVIVE_SCALE = 2.5;
    private static final int REVIVE_COUNT = 17;
    private static final int SPARK_COUNT = 99;

    private TotemEvent() {
    }

    public static void run(class_1297 popper) {
        if (!MacePvpConfig.get().CustomTotemEffect) {
            return;
        }
        class_1937 world = popper.method_37908();
        // centerY adds half of comp_2186 to the entity's y; an entity at y 64 with 1.8 gives 64.9.
        double centerY = popper.method_23318() + popper.method_18377(popper.method_18376()).comp_2186() / 2.0f;
        for (int i = 0; i < REVIVE_COUNT; i++) {
            // The velocity slots carry REVIVE_SCALE and the entity's method_5628 value rather than
            // motion, while the spark loop passes method_5628 in the first slot.
            world.method_8406(ModParticles.REVIVE,
                    popper.method_23317(), centerY, popper.method_23321(),
                    REVIVE_SCALE, popper.method_5628(), 0);
        }
        for (int i = 0; i < SPARK_COUNT; i++) {
            world.method_8406(ModParticles.REVIVE_SPARK,
                    popper.method_23317(), centerY, popper.method_23321(),
                    popper.method_5628(), 0, 0);
        }
    }
}
