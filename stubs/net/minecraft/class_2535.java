// Stand-in for Minecraft's ClientConnection (class_2535); no connection is made in the stand-in.
package net.minecraft;

public class class_2535 {
}
