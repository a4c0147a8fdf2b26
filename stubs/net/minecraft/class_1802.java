// Stand-in for Minecraft's Items (class_1802): the items the mod checks for.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_49814 = new class_1792();
    public static final class_1792 field_8833 = new class_1792();

    private class_1802() {
    }
}
