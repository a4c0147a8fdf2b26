// Stand-in for Minecraft's BillboardParticle (class_3940): a sized quad facing the camera.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    /**
     * Fixed here; the game randomises the starting scale.
     */
    protected float field_17867 = 0.1F;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public float method_18132(float tickProgress) {
        return field_17867;
    }

    protected abstract float method_18133();

    protected abstract float method_18134();

    protected abstract float method_18135();

    protected abstract float method_18136();

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickProgress) {
        class_243 cameraPos = camera.method_19326();
        float x = (float) (class_3532.method_16436(tickProgress, field_3858, field_3874) - cameraPos.method_10216());
        float y = (float) (class_3532.method_16436(tickProgress, field_3838, field_3854) - cameraPos.method_10214());
        float z = (float) (class_3532.method_16436(tickProgress, field_3856, field_3871) - cameraPos.method_10215());
        float size = method_18132(tickProgress);
        // The quad lies flat in the x–y plane, not turned toward the camera as in the game.
        for (int corner = 0; corner < 4; corner++) {
            float right = corner < 2 ? 1 : -1;
            float up = corner == 1 || corner == 2 ? 1 : -1;
            vertexConsumer.method_22912(x + right * size, y + up * size, z)
                    .method_22913(right > 0 ? method_18134() : method_18133(), up > 0 ? method_18135() : method_18136())
                    .method_22915(field_3861, field_3842, field_3859, field_3841)
                    .method_60803(method_3068(tickProgress));
        }
    }
}
