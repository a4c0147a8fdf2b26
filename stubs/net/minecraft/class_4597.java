// Stand-in for Minecraft's VertexConsumerProvider (class_4597); the held item's own geometry is not modelled.
package net.minecraft;

public interface class_4597 {
}
