// Stand-in for Minecraft's HeldItemRenderer (class_759): renders the main-hand item in first person and keeps
// the equip progress and rotation it was last drawn with.
package net.minecraft;

import org.joml.Quaternionf;

public class class_759 {
    private class_1799 field_4047 = class_1799.EMPTY;
    public float equipProgress;
    public float lastEquipProgress;
    public final Quaternionf lastRotation = new Quaternionf();

    /**
     * Draws only the main hand; the game draws both.
     */
    public void renderItem(float tickProgress, class_4587 matrices, class_4597 vertexConsumers, class_746 player, int light) {
        this.field_4047 = player.method_6047();
        method_3228(player, tickProgress, 0.0F, class_1268.field_5808, player.handSwingProgress, this.field_4047, equipProgress, matrices, vertexConsumers, light);
    }

    private void method_3228(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.lastEquipProgress = equipProgress;
        // Main hand means right-hand mode here; the game goes by the player's main arm.
        if (hand != class_1268.field_5808) {
            method_3233(player, item, class_811.field_4322, true, matrices, vertexConsumers, light);
        } else {
            method_3233(player, item, class_811.field_4321, false, matrices, vertexConsumers, light);
        }
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.lastRotation.set(matrices.rotation);
    }
}
