/*
 * Holds the mod's shared identifier string and logger, and builds class_2960 values from MOD_ID
 * plus a caller-supplied path.
 */
package com.dornero.macepvpeffects;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MacePvpEffects {

    public static final String MOD_ID = "mace_pvp_effects";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private MacePvpEffects() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
