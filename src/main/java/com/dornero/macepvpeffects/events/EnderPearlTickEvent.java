/*
 * Emits trail particles from an ender pearl when PearlTrailParticles is enabled; EventManager
 * calls tick for every class_1684 each client tick.
 */
package com.dornero.macepvpeffects.events;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.particles.ModParticles;

import net.minecraft.class_1684;
import net.minecraft.class_243;

public final class EnderPearlTickEvent {

    private static final int PARTICLES_PER_TICK = 3;

    private EnderPearlTickEvent() {
    }

    public static void tick(class_1684 pearl) {
        if (!MacePvpConfig.get().PearlTrailParticles) {
            return;
        }
        // One motion vector, derived from the pearl and scaled by 0.05, is shared by all
        // PARTICLES_PER_TICK particles, so three start at the pearl each tick.
        class_243 motion = pearl.method_60478().method_1029().method_1021(0.05f);
        for (int i = 0; i < PARTICLES_PER_TICK; i++) {
            pearl.method_37908().method_8406(ModParticles.ENDER_PEARL_TRAIL,
                    pearl.method_23317(), pearl.method_23318(), pearl.method_23321(),
                    motion.method_10216(), motion.method_10214(), motion.method_10215());
        }
    }
}
