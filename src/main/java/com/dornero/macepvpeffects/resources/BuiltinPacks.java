/*
 * Registers each BuiltinPack with Fabric as a default-enabled built-in pack and keeps its active
 * state in step with the config. register adds the packs; bindToConfig records each pack's current
 * state in APPLIED and hooks config saves. On each save, applyChanges enables or disables only the
 * packs whose wanted state differs from APPLIED, then persists the pack selection and reloads
 * resources if anything changed.
 */
package com.dornero.macepvpeffects.resources;

import com.dornero.macepvpeffects.MacePvpEffects;
import com.dornero.macepvpeffects.config.MacePvpConfig;

import java.util.EnumMap;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3283;

public final class BuiltinPacks {

    /**
     * Last state applied per pack; seeded by bindToConfig so the first save does not toggle packs
     * that already match.
     */
    private static final Map<BuiltinPack, Boolean> APPLIED = new EnumMap<>(BuiltinPack.class);

    private BuiltinPacks() {
    }

    public static void register() {
        // Throws if the mod's own container is not found.
        ModContainer container = FabricLoader.getInstance().getModContainer(MacePvpEffects.MOD_ID).orElseThrow();
        for (BuiltinPack pack : BuiltinPack.values()) {
            boolean registered = ResourceManagerHelper.registerBuiltinResourcePack(
                    pack.id(),
                    container,
                    class_2561.method_43470(pack.displayName()),
                    ResourcePackActivationType.DEFAULT_ENABLED
            );
            // A failed registration is only logged; the loop goes on with the remaining packs.
            if (!registered) {
                MacePvpEffects.LOGGER.warn("Built-in resource pack {} could not be registered", pack.id());
            }
        }
    }

    public static void bindToConfig() {
        ConfigHolder<MacePvpConfig> holder = AutoConfig.getConfigHolder(MacePvpConfig.class);
        for (BuiltinPack pack : BuiltinPack.values()) {
            APPLIED.put(pack, pack.isEnabledIn(holder.getConfig()));
        }
        holder.registerSaveListener((manager, config) -> {
            applyChanges(config);
            return class_1269.field_5811;
        });
    }

    private static void applyChanges(MacePvpConfig config) {
        class_310 client = class_310.method_1551();
        class_3283 packManager = client.method_1520();
        boolean changed = false;

        for (BuiltinPack pack : BuiltinPack.values()) {
            boolean wanted = pack.isEnabledIn(config);
            Boolean previous = APPLIED.put(pack, wanted);
            // Null covers a pack missing from APPLIED, as when bindToConfig has not seeded it.
            if (previous == null || previous != wanted) {
                // changed becomes true if any enable or disable call returns true.
                changed |= wanted
                        ? packManager.method_49427(pack.profileId())
                        : packManager.method_49428(pack.profileId());
            }
        }

        if (changed) {
            client.field_1690.method_49598(packManager);
            // Reload resources only when no overlay is currently shown
            if (client.method_18506() == null) {
                client.method_1521();
            }
        }
    }
}
