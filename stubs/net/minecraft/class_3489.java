// Stand-in for Minecraft's ItemTags (class_3489): the swords and axes tags.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_42611 = new class_6862<>(class_2960.method_60655("minecraft", "swords"));
    public static final class_6862<class_1792> field_42612 = new class_6862<>(class_2960.method_60655("minecraft", "axes"));

    private class_3489() {
    }
}
