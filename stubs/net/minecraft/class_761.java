// Stand-in for Minecraft's WorldRenderer (class_761): the box outline drawing.
package net.minecraft;

public final class class_761 {
    private class_761() {
    }

    // Draws the 12 edges of the box as line pairs in one colour.
    public static void method_22982(class_4587 matrices, class_4588 vertexConsumer, class_238 box, float red, float green, float blue, float alpha) {
        double[] xs = {box.minX(), box.maxX()};
        double[] ys = {box.minY(), box.maxY()};
        double[] zs = {box.minZ(), box.maxZ()};
        for (int corner = 0; corner < 8; corner++) {
            for (int axis = 0; axis < 3; axis++) {
                if ((corner >> axis & 1) == 0) {
                    int other = corner | 1 << axis;
                    for (int end : new int[] {corner, other}) {
                        vertexConsumer.method_22912((float) xs[end & 1], (float) ys[end >> 1 & 1], (float) zs[end >> 2 & 1])
                                .method_22915(red, green, blue, alpha);
                    }
                }
            }
        }
    }
}
