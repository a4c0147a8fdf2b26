// Stand-in for Minecraft's ParticleManager (class_702): makes particles through their types' factories,
// ticks them, drops the dead, and has them build their geometry.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_702 {
    private final Map<class_2394, class_707<?>> factories = new HashMap<>();
    public final List<class_703> particles = new ArrayList<>();
    public class_638 world;

    public <T extends class_2394> void registerFactory(T type, class_707<T> factory) {
        factories.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_703 method_3056(T parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<T> factory = (class_707<T>) factories.get(parameters);
        if (factory == null) {
            return null;
        }
        class_703 particle = factory.method_3090(parameters, world, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            method_3058(particle);
        }
        return particle;
    }

    /**
     * Adds the particle at once; the game queues new particles and takes them in on its next tick.
     */
    public void method_3058(class_703 particle) {
        particles.add(particle);
    }

    /**
     * No per-sheet particle cap or grouping is kept here, unlike the game.
     */
    public void tick() {
        for (class_703 particle : List.copyOf(particles)) {
            particle.method_3070();
        }
        particles.removeIf(particle -> !particle.method_3086());
    }

    public void render(class_4588 vertexConsumer, class_4184 camera, float tickProgress) {
        for (class_703 particle : particles) {
            particle.method_3074(vertexConsumer, camera, tickProgress);
        }
    }
}
