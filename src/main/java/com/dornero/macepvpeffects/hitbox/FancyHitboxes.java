package com.dornero.macepvpeffects.hitbox;

import com.dornero.macepvpeffects.config.MacePvpConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_746;
import net.minecraft.class_761;
import net.minecraft.class_8956;

public final class FancyHitboxes {
    private static final double FADE_RANGE = 20;

    private FancyHitboxes() {
    }

    public static boolean draw(class_4587 matrices, class_4588 buffer, class_1297 entity) {
        MacePvpConfig config = MacePvpConfig.get();
        class_746 self = class_310.method_1551().field_1724;
        if (!config.CustomHitbox || self == null) return false;

        //Move the box to the entity's local origin, where the renderer draws it
        class_238 localBox = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());

        double distance = self.method_19538().method_1022(entity.method_19538());

        if (entity instanceof class_1657) {
            //Fades out with distance
            stroke(matrices, buffer, localBox, fadeOut(distance, config.HitboxFadeDistance) * config.PlayerHitboxOpacity, 1f, 1f, 1f);
        } else if (entity instanceof class_1684 pearl) {
            drawPearl(matrices, buffer, localBox, pearl, self, fadeIn(distance, config.HitboxProjectileFadeDistance), config);
        } else if (entity instanceof class_8956) {
            //Fixed pale blue
            stroke(matrices, buffer, localBox, fadeIn(distance, config.HitboxProjectileFadeDistance), 0.9f, 0.9f, 1f);
        } else if (entity instanceof class_1309) {
            //Fades out with distance
            stroke(matrices, buffer, localBox, fadeOut(distance, config.HitboxFadeDistance) * config.MobHitboxOpacity, 1f, 1f, 1f);
        } else {
            return false;
        }
        return true;
    }

    private static void drawPearl(class_4587 matrices, class_4588 buffer, class_238 box, class_1684 pearl, class_746 self, float alpha, MacePvpConfig config) {
        //Look up who threw the pearl
        class_1297 owner = pearl.method_24921();

        //Only colour by owner if it is enabled
        if (owner != null && config.PearlHitboxColors) {
            int color = ownerColor(owner, self, config);
            //Do the colour conversion to what the renderer treats as red/green/blue
            stroke(matrices, buffer, box, alpha, (color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f);
        } else {
            //Fixed yellow
            stroke(matrices, buffer, box, alpha, 1f, 1f, 0f);
        }
    }

    //Your own pearl is the first case, then onto the allies, and everyone else is seen as "other"
    private static int ownerColor(class_1297 owner, class_746 self, MacePvpConfig config) {
        if (owner.method_5667().equals(self.method_5667())) {
            return config.SelfPearlColor;
        }
        if (config.PearlWhiteList.contains(owner.method_5820())) {
            return config.AllyPearlColor;
        }
        return config.OtherPearlColor;
    }

    //How solid we draw a shape, as its distance from you grows into the fade range. Zero inside the cutoff and
    //builds to full FADE_RANGE blocks past it.
    private static float fadeIn(double distance, float fadeStart) {
        return (float) Math.clamp((distance - fadeStart) / FADE_RANGE, 0.0, 1.0);
    }

    private static float fadeOut(double distance, float fadeStart) {
        return 1f - fadeIn(distance, fadeStart);
    }

    private static void stroke(class_4587 matrices, class_4588 buffer, class_238 box, float alpha, float red, float green, float blue) {
        class_761.method_22982(matrices, buffer, box, red, green, blue, alpha);
    }
}
