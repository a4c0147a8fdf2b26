package com.dornero.macepvpeffects;

import com.dornero.macepvpeffects.config.MacePvpConfig;

import java.lang.reflect.Field;

import net.minecraft.class_1309;
import net.minecraft.class_287;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_703;

import standin.Main;

// The stand-in game as the start boots it, with a fresh world and default settings for each test.
final class Game {
    private Game() {
    }

    static class_310 fresh() throws IllegalAccessException {
        class_310 client = Main.boot();
        client.joinWorld();
        client.field_1713.particles.clear();
        MacePvpConfig defaults = new MacePvpConfig();
        for (Field field : MacePvpConfig.class.getFields()) {
            field.set(MacePvpConfig.get(), field.get(defaults));
        }
        return client;
    }

    static class_1309 mob(class_638 world, double x, double y, double z) {
        class_1309 mob = world.addEntity(new class_1309(world) {
        });
        mob.setPos(x, y, z);
        return mob;
    }

    // The centre of what a particle draws, relative to the camera at the origin.
    static double[] centre(class_703 particle, class_310 client) {
        class_287 buffer = new class_287();
        particle.method_3074(buffer, client.camera, 1.0F);
        double[] centre = new double[3];
        for (float[] vertex : buffer.vertices) {
            for (int axis = 0; axis < 3; axis++) {
                centre[axis] += vertex[axis] / buffer.vertices.size();
            }
        }
        return centre;
    }

    static long count(class_310 client, Class<? extends class_703> type) {
        return client.field_1713.particles.stream().filter(type::isInstance).count();
    }
}
