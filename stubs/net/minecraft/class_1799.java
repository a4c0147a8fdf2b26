// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public final class class_1799 {
    /**
     * EMPTY holds no item here, so it matches no item, not even air as in the game.
     */
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return item != null && item.tags.contains(tag);
    }
}
