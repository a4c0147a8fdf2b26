// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): receives entity status packets.
package net.minecraft;

public class class_634 extends class_8673 implements class_2602, class_7633 {
    private class_638 field_3699;

    public class_634(class_310 client, class_638 world) {
        super(client, new class_2535(), new class_8675());
        this.field_3699 = world;
    }

    // The game's own reaction to a status (sounds, animations) is not part of the stand-in.
    public void method_11148(class_2663 packet) {
        class_2600.method_11074(packet, this, this.field_45588);
    }
}
