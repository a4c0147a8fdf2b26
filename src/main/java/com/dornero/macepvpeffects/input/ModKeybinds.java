/*
 * Registers a single key binding with Fabric's KeyBindingHelper and keeps the returned binding in
 * a public static field.
 */
package com.dornero.macepvpeffects.input;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class ModKeybinds {
    /**
     * Null until register() has run, so it must only be read afterwards.
     */
    public static class_304 spin;

    private ModKeybinds() {
    }

    //Registering keybinds, and adding them to the mod's key category
    public static void register() {
        spin = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mace_pvp_effects.spin",
                class_3675.class_307.field_1668,
                class_3675.field_16237.method_1444(),
                "key.category.mace_pvp_effects.keys"
        ));
    }
}
