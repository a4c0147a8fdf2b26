/*
 * Holds the mod's particle types and ties each one to an id and to the client factory that builds
 * its particles. The types are created when the class loads, and register() is what makes them
 * known to the game and gives them factories.
 */
package com.dornero.macepvpeffects.particles;

import com.dornero.macepvpeffects.MacePvpEffects;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public final class ModParticles {

    public static final class_2400 ENDER_PEARL_TRAIL = FabricParticleTypes.simple();
    public static final class_2400 REVIVE = FabricParticleTypes.simple();
    public static final class_2400 REVIVE_SPARK = FabricParticleTypes.simple();
    public static final class_2400 WINDWAVE = FabricParticleTypes.simple();
    public static final class_2400 DEATH_SPARK = FabricParticleTypes.simple();
    public static final class_2400 DEATH_SKULL = FabricParticleTypes.simple();
    public static final class_2400 SMASH = FabricParticleTypes.simple();

    private ModParticles() {
    }

    // Each type is registered under its name, which also names its particles/<name>.json
    public static void register() {
        register("ender_pearl_trail", ENDER_PEARL_TRAIL, EnderPearlTrail.Factory::new);
        register("revive", REVIVE, ReviveParticle.Factory::new);
        // ReviveSparkParticle.Factory serves both revive_spark and death_spark, so
        // ParticleEffectsTest counts a death's sparks as ReviveSparkParticle.
        register("revive_spark", REVIVE_SPARK, ReviveSparkParticle.Factory::new);
        register("windwave", WINDWAVE, WindParticle.Factory::new);
        // Death sparks carry no entity id, so they burst and fade without a target
        register("death_spark", DEATH_SPARK, ReviveSparkParticle.Factory::new);
        register("death_skull", DEATH_SKULL, DeathSkullParticle.Factory::new);
        register("smash", SMASH, SmashParticle.Factory::new);
    }

    private static void register(String name, class_2400 type, ParticleFactoryRegistry.PendingParticleFactory<class_2400> factory) {
        // The type goes into the particle-type registry under the id MacePvpEffects.id builds from
        // the name. The next line binds the factory to that same object, so both lines must get
        // the same type.
        class_2378.method_10230(class_7923.field_41180, MacePvpEffects.id(name), type);
        ParticleFactoryRegistry.getInstance().register(type, factory);
    }
}
