// Stand-in for Minecraft's BufferBuilder (class_287): keeps each vertex as x, y, z, u, v, red, green, blue, alpha.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    public final List<float[]> vertices = new ArrayList<>();

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        vertices.add(new float[] {x, y, z, 0, 0, 1, 1, 1, 1});
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        vertices.getLast()[3] = u;
        vertices.getLast()[4] = v;
        return this;
    }

    @Override
    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        System.arraycopy(new float[] {red, green, blue, alpha}, 0, vertices.getLast(), 5, 4);
        return this;
    }

    @Override
    public class_4588 method_60803(int light) {
        return this;
    }
}
