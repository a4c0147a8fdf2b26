// Stand-in for Minecraft's Entity (class_1297): position, motion, size and the state the mod reads.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    // The game's entity ids start at 1, so 0 names no entity.
    private static int nextId = 1;

    private final class_1937 world;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public float width = 0.6F, height = 1.8F;
    public boolean onGround, touchingWater, removed;
    public float field_6017;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // One game tick: the entity moves by its motion.
    public void tick() {
        setPos(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_4050 method_18376() {
        // The pose is always standing, and the size ignores the pose it is asked about, unlike the
        // game.
        return class_4050.field_18076;
    }

    public class_4048 method_18377(class_4050 pose) {
        return new class_4048(width, height);
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5820() {
        return uuid.toString();
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public class_243 method_60478() {
        return velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_7325() {
        return false;
    }
}
