package com.dornero.macepvpeffects.events;

import com.dornero.macepvpeffects.particles.ModParticles;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_638;

public final class PlayerAttackManager {

    // The size the mace smash world event uses
    public static final int SLAM_SIZE = 5;

    private PlayerAttackManager() {
    }

    /**
     * A mace hit while falling slams at the target.
     */
    public static void onClientAttack(class_1657 player, class_1297 entity) {
        if (isFalling(player) && player.method_6047().method_31574(class_1802.field_49814)) {
            slamEffect(entity.method_23317(), entity.method_23318(), entity.method_23321(), SLAM_SIZE);
        }
    }

    /**
     * The fall rule of the mace effects, which FrameFreezer shares: in the air after over 1.5
     * blocks of fall, not climbing, not in water and not a spectator.
     */
    public static boolean isFalling(class_1657 player) {
        return !player.method_24828()
                && player.field_6017 > 1.5
                && !player.method_6101()
                && !player.method_5799()
                && !player.method_7325();
    }

    /**
     * Spawns one shockwave; its speed slots carry scaler 1, alpha 1 and the size, as SmashParticle
     * reads them.
     */
    public static void slamEffect(double x, double y, double z, int size) {
        class_638 world = class_310.method_1551().field_1687;
        if (world != null) {
            world.method_8406(ModParticles.SMASH, x, y, z, 1.0, 1.0, size);
        }
    }
}
