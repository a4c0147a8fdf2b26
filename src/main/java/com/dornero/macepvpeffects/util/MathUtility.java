package com.dornero.macepvpeffects.util;

import org.joml.Quaternionf;

public final class MathUtility {

    private MathUtility() {
    }

    /**
     * A new rotation from three angles in degrees, applied about x, then y, then z.
     */
    public static Quaternionf euler(float x, float y, float z) {
        return new Quaternionf().rotationXYZ((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
