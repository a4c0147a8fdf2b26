/*
 * Lists the built-in resource packs, each tied to a namespaced id built from its path and to a
 * config test that says whether it should be active.
 */
package com.dornero.macepvpeffects.resources;

import com.dornero.macepvpeffects.MacePvpEffects;
import com.dornero.macepvpeffects.config.MacePvpConfig;

import java.util.function.Predicate;

import net.minecraft.class_2960;

public enum BuiltinPack {
    GUST_PARTICLES(
            "gust_particles",
            "Mace PVP Effects: Gust Particles",
            config -> config.GustParticleTextures
    ),
    CRITICAL_HIT_DAMAGE_PARTICLE(
            "critical_hit_damage_particle",
            "Mace PVP Effects: Critical Hit & Damage Particle",
            config -> config.CriticalHitDamageParticleTexture
    );

    private final class_2960 id;
    private final String displayName;
    /**
     * Reads one boolean from the config, so toggling that option switches this pack.
     */
    private final Predicate<MacePvpConfig> enabledIn;

    BuiltinPack(String path, String displayName, Predicate<MacePvpConfig> enabledIn) {
        this.id = MacePvpEffects.id(path);
        this.displayName = displayName;
        this.enabledIn = enabledIn;
    }

    public class_2960 id() {
        return id;
    }

    public String displayName() {
        return displayName;
    }

    /**
     * Used by BuiltinPacks as the key passed to the pack manager.
     */
    public String profileId() {
        return id.toString();
    }

    public boolean isEnabledIn(MacePvpConfig config) {
        return enabledIn.test(config);
    }
}
