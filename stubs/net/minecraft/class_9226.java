// Stand-in for Minecraft's VersionedIdentifier (class_9226).
package net.minecraft;

public record class_9226(String namespace, String id, String version) {
}
