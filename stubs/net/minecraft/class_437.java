// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

public abstract class class_437 {
}
