/*
 * Supplies Mod Menu with a factory that builds the AutoConfig screen for MacePvpConfig, opened
 * over the parent screen it receives.
 */
package com.dornero.macepvpeffects.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public final class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(MacePvpConfig.class, parent).get();
    }
}
