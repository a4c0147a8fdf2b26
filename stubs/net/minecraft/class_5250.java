// Stand-in for Minecraft's MutableText (class_5250): a literal text.
package net.minecraft;

public record class_5250(String text) implements class_2561 {
}
