/*
 * Writes one textured, coloured square of four vertices, centred on a camera-relative point and
 * turned by whatever quaternion the caller passes, so particles can draw flat quads at fixed
 * orientations.
 */
package com.dornero.macepvpeffects.particles;

import net.minecraft.class_4588;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ParticleQuads {
    private ParticleQuads() {
    }

    /**
     * Corners sit at ±1, so scale is half the edge length. They go (1,-1), (1,1), (-1,1), (-1,-1),
     * pairing u1 with the positive x side and v1 with the negative y side.
     */
    public static void draw(class_4588 vertexConsumer, Quaternionf q, float x, float y, float z,
                            float scale, float u0, float u1, float v0, float v1,
                            float r, float g, float b, float a, int light) {
        corner(vertexConsumer, q, x, y, z, scale, 1.0F, -1.0F, u1, v1, r, g, b, a, light);
        corner(vertexConsumer, q, x, y, z, scale, 1.0F, 1.0F, u1, v0, r, g, b, a, light);
        corner(vertexConsumer, q, x, y, z, scale, -1.0F, 1.0F, u0, v0, r, g, b, a, light);
        corner(vertexConsumer, q, x, y, z, scale, -1.0F, -1.0F, u0, v1, r, g, b, a, light);
    }

    private static void corner(class_4588 vertexConsumer, Quaternionf q, float x, float y, float z,
                               float scale, float cornerX, float cornerY, float u, float v,
                               float r, float g, float b, float a, int light) {
        // The order is rotate, scale, then translate: translating first would swing the quad
        // around the camera instead of turning it in place.
        Vector3f corner = new Vector3f(cornerX, cornerY, 0.0F)
            .rotate(q)
            .mul(scale)
            .add(x, y, z);

        vertexConsumer.method_22912(corner.x(), corner.y(), corner.z())
            .method_22913(u, v)
            .method_22915(r, g, b, a)
            .method_60803(light);
    }
}
