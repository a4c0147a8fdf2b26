// Stand-in for Minecraft's Random (class_5819), backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public final class class_5819 {
    private final Random random = new Random();

    public int method_39332(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }
}
