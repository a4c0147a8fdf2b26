// Stand-in for Minecraft's TickablePacketListener (class_7633).
package net.minecraft;

public interface class_7633 {
}
