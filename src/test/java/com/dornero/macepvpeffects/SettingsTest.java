/*
 * Opens the mod's config screen through the modmenu entrypoint. It checks that saved values reach
 * the JSON file, and that saving reloads resources only when a resource-pack switch changes.
 */
package com.dornero.macepvpeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class SettingsTest {

    private static final String GUST = "mace_pvp_effects:gust_particles";
    private static final String CRITICAL = "mace_pvp_effects:critical_hit_damage_particle";

    private static AutoConfig.ConfigScreen<?> openScreen(class_437 parent) {
        // Uses the first modmenu entrypoint; the cast needs its factory to build an
        // AutoConfig.ConfigScreen.
        ModMenuApi entry = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).getFirst();
        return (AutoConfig.ConfigScreen<?>) entry.getModConfigScreenFactory().create(parent);
    }

    @Test
    void modMenuScreenSetsAndSavesTheConfigFile() throws Exception {
        class_310 client = Game.fresh();
        class_437 parent = new class_437() {
        };
        AutoConfig.ConfigScreen<?> screen = openScreen(parent);
        // 26 is the count of MacePvpConfig's public instance fields: 10 booleans, 11 floats, 4
        // ints and the list.
        assertEquals(26, screen.entries().size());

        screen.set("FreezeFrames", "7");
        // The list is typed as one string, and the screen splits it on commas, dropping the spaces
        // around them.
        screen.set("PearlWhiteList", "Alex, Steve");
        screen.save();

        // Saving returns to the parent screen.
        assertSame(parent, client.currentScreen);
        assertTrue(Files.readString(Path.of("config", "mace_pvp_effects.json")).contains("\"FreezeFrames\": 7"));
        // A fresh serializer reads the file back, so the values are checked on disk rather than in
        // memory.
        MacePvpConfig reread = new GsonConfigSerializer<>(MacePvpConfig.class.getAnnotation(Config.class), MacePvpConfig.class).deserialize();
        assertEquals(7, reread.FreezeFrames);
        assertEquals(List.of("Alex", "Steve"), reread.PearlWhiteList);
    }

    @Test
    void savingAPackFlagSwitchesJustThatPackAndReloadsOnlyOnChange() throws Exception {
        class_310 client = Game.fresh();
        int reloads = client.reloads;

        AutoConfig.ConfigScreen<?> screen = openScreen(null);
        // Turning GustParticleTextures off removes only the gust pack. The sounds and critical-hit
        // packs stay enabled, the options' pack list matches, and one reload follows.
        screen.set("GustParticleTextures", "false");
        screen.save();
        assertEquals(List.of("mace_pvp_effects_sounds", CRITICAL), client.method_1520().getEnabledIds());
        assertEquals(client.method_1520().getEnabledIds(), client.field_1690.resourcePacks);
        assertEquals(reloads + 1, client.reloads);

        // A change that touches no pack does not reload.
        screen.set("FreezeFrames", "4");
        screen.save();
        assertEquals(reloads + 1, client.reloads);

        // Switching the flag back enables the gust pack and costs a second reload.
        screen.set("GustParticleTextures", "true");
        screen.save();
        assertTrue(client.method_1520().getEnabledIds().contains(GUST));
        assertEquals(reloads + 2, client.reloads);
    }
}
