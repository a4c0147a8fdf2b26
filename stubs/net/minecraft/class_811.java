// Stand-in for Minecraft's ModelTransformationMode (class_811): the first-person hands.
package net.minecraft;

public enum class_811 {
    field_4321,
    field_4322
}
