// Stand-in for Minecraft's ResourcePackProfile (class_3288): a pack the manager can list, enable and open.
package net.minecraft;

public class class_3288 {
    private final class_9224 info;
    private final class_7680 factory;
    private final class_9225 position;
    public boolean enabledByDefault;

    private class_3288(class_9224 info, class_7680 factory, class_9225 position) {
        this.info = info;
        this.factory = factory;
        this.position = position;
        this.enabledByDefault = position.required();
    }

    /**
     * Ignores the type and reads no metadata, so it never returns null, unlike the game when
     * metadata can't be read.
     */
    public static class_3288 method_45275(class_9224 info, class_7680 factory, class_3264 type, class_9225 position) {
        return new class_3288(info, factory, position);
    }

    public String id() {
        return info.id();
    }

    public class_3262 open() {
        return factory.method_52424(info);
    }

    public enum class_3289 {
        field_14280
    }

    public interface class_7680 {
        class_3262 method_52424(class_9224 info);

        class_3262 method_52425(class_9224 info, class_7679 metadata);
    }

    public record class_7679() {
    }
}
