package com.dornero.macepvpeffects.freeze;

import com.dornero.macepvpeffects.MacePvpEffects;
import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.events.PlayerAttackManager;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_318;

public final class FrameFreezer {
    private static final class_2960 FROZEN_TEXTURE_ID = MacePvpEffects.id("frozen_frame");

    //How many frames after the attack to capture the screen
    private static final int CAPTURE_DELAY_FRAMES = 2;
    //How bright the frozen frame is rendered (1f = unchanged)
    private static final float BRIGHTNESS = 1.5f;

    private static class_2960 frozenTexture;
    private static float framesRemaining;
    //The screen is captured once framesRemaining has dropped to this
    private static int captureThreshold;
    private static boolean captureStarted;

    private FrameFreezer() {}

    public static void register() {
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            if (frozenTexture != null && MacePvpConfig.get().FreezeFrames > 0) {
                int width = context.method_51421();
                int height = context.method_51443();

                //Draw the frozen frame over the whole screen
                context.method_25290(frozenTexture, 0, 0, 0.0F, 0.0F, width, height, width, height);
            }

            if (framesRemaining <= 0) {
                framesRemaining = 0;
                return;
            }

            //We only capture once the countdown has dropped to the threshold, CAPTURE_DELAY_FRAMES frames into the freeze
            if (!captureStarted && captureThreshold >= (int) framesRemaining) {
                captureStarted = true;
                requestCapture();
            }

            framesRemaining -= tickCounter.method_60636();

            //Once the timer ends, drop the frame so the world goes back to moving.
            if (framesRemaining < 1.0f) {
                frozenTexture = null;
                framesRemaining = 0;
            }
        });
    }


    public static void onAttack(class_1657 player, class_1297 target) {
        //to check if we're actually freezing or not
        if (MacePvpConfig.get().FreezeFrames <= 0 || !(target instanceof class_1309)) {
            return;
        }

        //Same mace/fall rules as mace particles
        boolean falling = PlayerAttackManager.isFalling(player);

        //If the player was using an elytra, stop the screen freeze because it bugs out
        boolean elytraGliding = player.method_6128()
                && player.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833);

        //Is the item equipped the mace
        boolean heldMace = player.method_6047().method_31574(class_1802.field_49814);

        //If all 3 are true, we freeze
        if (heldMace && falling && !elytraGliding) {
            //We add 2 extra to the display time now, then capture the screen 2 frames in
            freeze(CAPTURE_DELAY_FRAMES + MacePvpConfig.get().FreezeFrames, CAPTURE_DELAY_FRAMES);
        }
    }

    //Freeze the frame, (it will stay on screen for "frames", capturing the screen once "captureDelay" frames have passed.)
    private static void freeze(int frames, int captureDelay) {
        captureStarted = false;
        framesRemaining = frames;
        captureThreshold = frames - captureDelay;
    }

    //Takes a screenshot of the main framebuffer and hands it straight to onCaptured.
    private static void requestCapture() {
        class_310 client = class_310.method_1551();
        onCaptured(class_318.method_1663(client.method_1522()));
    }

    //on capture, we brighten a copy and attach it as a texture so we can draw it during the freeze
    private static void onCaptured(class_1011 captured) {
        try {
            //Brighten a private copy (the original gets released afterwards)
            class_1011 tinted = new class_1011(captured.method_4307(), captured.method_4323(), false);
            tinted.method_4317(captured);
            brighten(tinted);

            //applies the image we just took so it handles it like a texture again
            class_1060 textures = class_310.method_1551().method_1531();
            textures.method_4615(FROZEN_TEXTURE_ID);
            textures.method_4616(FROZEN_TEXTURE_ID, new class_1043(tinted));

            frozenTexture = FROZEN_TEXTURE_ID;
        } finally {
            captured.close();
        }
    }

    //Brightens every pixel, so the frozen frame reads as highlighted
    private static void brighten(class_1011 image) {
        for (int x = 0; x < image.method_4307(); x++) {
            for (int y = 0; y < image.method_4323(); y++) {
                int abgr = image.method_4315(x, y);
                int red = scale(abgr & 0xFF);
                int green = scale(abgr >> 8 & 0xFF);
                int blue = scale(abgr >> 16 & 0xFF);
                image.method_4305(x, y, 0xFF000000 | blue << 16 | green << 8 | red);
            }
        }
    }

    //Bumps one channel up by BRIGHTNESS, capped at 255 so it can't wrap around.
    private static int scale(int channel) {
        return Math.min(0xFF, (int) (channel * BRIGHTNESS));
    }
}
