/*
 * Checks what starting the client leaves behind: the written config file, the mace_sound README,
 * the one spin key binding, the three enabled packs, and a merged mixin method in each targeted
 * class.
 */
package com.dornero.macepvpeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_759;
import net.minecraft.class_7678;
import net.minecraft.class_8979;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {

    @Test
    void loaderRunsTheClientEntrypointAndAppliesTheMixins() throws Exception {
        class_310 client = Game.fresh();

        assertTrue(Files.exists(Path.of("config", "mace_pvp_effects.json")));
        assertTrue(Files.exists(Path.of("mace_sound", "README.txt")));
        // The spin key is the only key binding in the options.
        assertEquals(List.of("key.mace_pvp_effects.spin"), client.field_1690.keys.stream().map(key -> key.translationKey).toList());
        assertTrue(client.method_1520().getEnabledIds().containsAll(
                List.of("mace_pvp_effects_sounds", "mace_pvp_effects:gust_particles", "mace_pvp_effects:critical_hit_damage_particle")));
        // Mixin marks each method it merges into a target with @MixinMerged, so one such method
        // per class shows that class was changed.
        for (Class<?> target : List.of(class_898.class, class_8979.class, class_759.class, class_638.class, class_634.class, class_7678.class)) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)), target.getName());
        }
    }
}
