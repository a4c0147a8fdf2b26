// Stand-in for Minecraft's LivingEntity (class_1309): health, death animation, equipment and movement state.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public int field_6213;
    public float health = 20.0F;
    public boolean gliding, climbing;
    public float handSwingProgress;
    public class_1799 mainHand = class_1799.EMPTY;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1937 world) {
        super(world);
    }

    // A dead entity advances its death animation each tick and is removed after 20 ticks.
    @Override
    public void tick() {
        super.tick();
        if (health <= 0 && ++field_6213 >= 20) {
            removed = true;
        }
    }

    public boolean method_6128() {
        return gliding;
    }

    public boolean method_6101() {
        return climbing;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }
}
