// Stand-in for Minecraft's WindChargeEntity (class_8956).
package net.minecraft;

public class class_8956 extends class_1297 {
    public class_8956(class_1937 world) {
        super(world);
        this.width = 0.3125F;
        this.height = 0.3125F;
    }
}
