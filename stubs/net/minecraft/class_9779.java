// Stand-in for Minecraft's RenderTickCounter (class_9779): the last frame's duration in ticks.
package net.minecraft;

public interface class_9779 {
    float method_60636();
}
