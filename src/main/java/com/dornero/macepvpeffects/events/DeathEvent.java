/*
 * Spawns a burst of particles at a player's position when PlayerDeathEffect is enabled;
 * EventManager calls runDeath from its end-of-tick scan.
 */
package com.dornero.macepvpeffects.events;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.particles.ModParticles;

import net.minecraft.class_243;
import net.minecraft.class_638;
import net.minecraft.class_742;

public final class DeathEvent {

    private static final int SPARK_COUNT = 30;

    private DeathEvent() {
    }

    public static void runDeath(class_742 player) {
        if (!MacePvpConfig.get().PlayerDeathEffect) {
            return;
        }
        // Continues only when the player's world is a class_638, which also binds it as world for
        // the spawn calls.
        if (!(player.method_37908() instanceof class_638 world)) {
            return;
        }
        class_243 pos = player.method_19538();
        world.method_8406(ModParticles.DEATH_SKULL, pos.method_10216(), pos.method_10214(), pos.method_10215(), 0, 0, 0);
        // One skull and SPARK_COUNT sparks all start at the same point with zero velocity
        // arguments.
        for (int i = 0; i < SPARK_COUNT; i++) {
            world.method_8406(ModParticles.DEATH_SPARK, pos.method_10216(), pos.method_10214(), pos.method_10215(), 0, 0, 0);
        }
    }
}
