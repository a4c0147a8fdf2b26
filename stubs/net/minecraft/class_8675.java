// Stand-in for Minecraft's ClientConnectionState (class_8675).
package net.minecraft;

public record class_8675() {
}
