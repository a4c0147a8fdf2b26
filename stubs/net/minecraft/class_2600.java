// Stand-in for Minecraft's NetworkThreadUtils (class_2600).
package net.minecraft;

public final class class_2600 {
    private class_2600() {
    }

    public static <T extends class_2547> void method_11074(class_2596<T> packet, T listener, class_1255<?> engine) {
        // The game reschedules such a packet on the client thread; this only throws.
        if (!engine.method_18854()) {
            throw new IllegalStateException("Packet handled off the client thread");
        }
    }
}
