/*
 * Performs client startup in a fixed sequence: MacePvpConfig.init runs before every other step,
 * BuiltinPacks.register precedes BuiltinPacks.bindToConfig, and EventManager.register hooks the
 * attack, HUD and tick callbacks that drive the effects.
 */
package com.dornero.macepvpeffects;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.events.EventManager;
import com.dornero.macepvpeffects.freeze.FrameFreezer;
import com.dornero.macepvpeffects.input.ModKeybinds;
import com.dornero.macepvpeffects.particles.ModParticles;
import com.dornero.macepvpeffects.resources.BuiltinPacks;
import com.dornero.macepvpeffects.sound.MaceSoundPack;

import net.fabricmc.api.ClientModInitializer;

public final class MacePvpEffectsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Runs first because the event handlers registered below call MacePvpConfig.get each time
        // they fire.
        MacePvpConfig.init();
        BuiltinPacks.register();
        BuiltinPacks.bindToConfig();
        MaceSoundPack.prepareFolder();
        ModKeybinds.register();
        ModParticles.register();
        EventManager.register();
        FrameFreezer.register();

        MacePvpEffects.LOGGER.debug("Mace PVP Effects loaded");
    }
}
