// Stand-in for Minecraft's Sprite (class_1058): a texture and its uv bounds.
package net.minecraft;

public record class_1058(class_2960 texture, float minU, float maxU, float minV, float maxV) {
}
