/*
 * Connects the effects to Fabric callbacks: attacks go to FrameFreezer and PlayerAttackManager,
 * the HUD draws a glide icon, and each tick end scans players and entities to trigger death and
 * pearl-trail effects. The attack callback returns the same class_1269 value in every case.
 */
package com.dornero.macepvpeffects.events;

import com.dornero.macepvpeffects.MacePvpEffects;
import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.freeze.FrameFreezer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_9779;

public final class EventManager {

    /**
     * Built through MacePvpEffects.id, so the texture path sits under MOD_ID.
     */
    private static final class_2960 GLIDE_ICON = MacePvpEffects.id("textures/hud/elytra_icon.png");

    private EventManager() {
    }

    public static void register() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Forwards the attack only when method_8608 is true for the world; otherwise the
            // callback does nothing but return.
            if (world.method_8608()) {
                FrameFreezer.onAttack(player, entity);
                PlayerAttackManager.onClientAttack(player, entity);
            }
            return class_1269.field_5811;
        });

        HudRenderCallback.EVENT.register(EventManager::renderGlideIcon);
        ClientTickEvents.END_CLIENT_TICK.register(EventManager::onEndTick);
    }

    private static void renderGlideIcon(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn without a local player or while client.field_1690.field_1842 is set.
        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }
        if (!MacePvpConfig.get().GlideIcon || !client.field_1724.method_6128()) {
            return;
        }
        // The 9x9 icon is placed from the screen centre with integer division: on a 480x270 scaled
        // screen, x = 240 - 5 = 235 and y = 135 + 7 = 142.
        context.method_25290(GLIDE_ICON,
                context.method_51421() / 2 - 5, context.method_51443() / 2 + 7,
                0.0f, 0.0f, 9, 9, 9, 9);
    }

    private static void onEndTick(class_310 client) {
        class_638 world = client.field_1687;
        // Without a world there are no players or entities to scan.
        if (world == null) {
            return;
        }
        // Trigger the death effect once, on the first tick of the death animation
        for (class_742 player : world.method_18456()) {
            if (player.field_6213 == 1) {
                DeathEvent.runDeath(player);
            }
        }
        // Scans every entity in the world and passes only class_1684 instances to
        // EnderPearlTickEvent.tick.
        for (class_1297 entity : world.method_18112()) {
            if (entity instanceof class_1684 pearl) {
                EnderPearlTickEvent.tick(pearl);
            }
        }
    }
}
