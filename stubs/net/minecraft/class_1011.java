// Stand-in for Minecraft's NativeImage (class_1011): pixels as ABGR ints, unusable once closed.
package net.minecraft;

public final class class_1011 implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int method_4307() {
        return width;
    }

    public int method_4323() {
        return height;
    }

    public void method_4317(class_1011 image) {
        System.arraycopy(image.pixels, 0, pixels, 0, pixels.length);
    }

    /**
     * An x past the width reads from the next row here, whereas the game's image rejects
     * out-of-range coordinates.
     */
    public int method_4315(int x, int y) {
        return pixels[y * width + x];
    }

    public void method_4305(int x, int y, int color) {
        pixels[y * width + x] = color;
    }

    @Override
    public void close() {
        pixels = null;
    }
}
