// Stand-in for Minecraft's InputUtil (class_3675): key types and the unknown key.
package net.minecraft;

public final class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    private class_3675() {
    }

    public enum class_307 {
        field_1668
    }

    public static final class class_306 {
        private final int code;

        class_306(int code) {
            this.code = code;
        }

        public int method_1444() {
            return code;
        }
    }
}
