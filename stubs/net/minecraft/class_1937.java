// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

public abstract class class_1937 {
    public abstract void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    public abstract boolean method_8608();

    public abstract class_1297 method_8469(int id);
}
