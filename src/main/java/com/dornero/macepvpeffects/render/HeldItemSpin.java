/*
 * Spins the held item's render matrices while a qualifying stack is held, no swing is in progress,
 * and either field_6017 exceeds 5.0 with RotateOnFall on or the spin key is down; afterwards it
 * eases back. angle and speed are static and shared by every call, so isSpinning reflects the last
 * apply call.
 */
package com.dornero.macepvpeffects.render;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.input.ModKeybinds;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

public final class HeldItemSpin {

    private static final float MAX_SPEED = 20.0f;
    private static final double AUTO_SPIN_FALL_DISTANCE = 5.0;
    private static final float DEGREES_PER_TICK_SECOND = 30.0f;
    private static final float RECOVERY_LERP = 0.15f;

    private static float angle = 0;
    private static float speed = 0;

    private HeldItemSpin() {
    }

    public static boolean isSpinning() {
        return speed > 0;
    }

    public static void apply(class_1309 player, class_1799 stack, float swingProgress, class_4587 matrices) {
        MacePvpConfig cfg = MacePvpConfig.get();
        float dt = DEGREES_PER_TICK_SECOND * (class_310.method_1551().method_60646().method_60636() / 20.0f);

        boolean canSpin = (stack.method_31574(class_1802.field_49814) || stack.method_31573(class_3489.field_42611)
                || stack.method_31573(class_3489.field_42612))
                && (player.field_6017 > AUTO_SPIN_FALL_DISTANCE && cfg.RotateOnFall
                || ModKeybinds.spin.method_1434());

        if (canSpin && swingProgress <= 0.0F) {
            // Speed grows by the configured acceleration on each call and stays in 0..20; with
            // acceleration 4 it reaches the cap on the fifth call.
            speed = Math.clamp(speed + cfg.WeaponRotationAcceleration, 0.0f, MAX_SPEED);
            angle -= speed * cfg.WeaponRotationSpeed * 2.0f * dt;
        } else {
            speed = 0;
            // Resetting speed ends isSpinning at once, while the angle only eases toward 0 with
            // factor 0.15 × WeaponRotateBackSpeed.
            angle = class_3532.method_17821(RECOVERY_LERP * cfg.WeaponRotateBackSpeed, angle, 0);
        }

        // Tilt grows with speed: speed 20 and WeaponSidewaysRotation 1 give -1 degree.
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-speed * cfg.WeaponSidewaysRotation * 0.05f));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(angle));
    }
}
