// Stand-in for Minecraft's ScreenshotRecorder (class_318).
package net.minecraft;

public final class class_318 {
    private class_318() {
    }

    /**
     * Copies the stored ints; Minecraft reads the framebuffer's GPU texture instead.
     */
    public static class_1011 method_1663(class_276 framebuffer) {
        class_1011 image = new class_1011(framebuffer.width, framebuffer.height, false);
        for (int i = 0; i < framebuffer.pixels.length; i++) {
            image.method_4305(i % framebuffer.width, i / framebuffer.width, framebuffer.pixels[i]);
        }
        return image;
    }
}
