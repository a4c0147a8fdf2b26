// Stand-in for Minecraft's EntityRenderDispatcher (class_898): draws each entity's hitbox when hitboxes are shown.
package net.minecraft;

public class class_898 {
    public boolean renderHitboxes;

    public void render(class_1297 entity, float tickProgress, class_4587 matrices, class_4588 lines) {
        // Only the hitbox is drawn; the game also draws the entity's model.
        if (renderHitboxes) {
            method_3956(matrices, lines, entity, tickProgress, 1.0F, 1.0F, 1.0F);
        }
    }

    private static void method_3956(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickProgress, float red, float green, float blue) {
        class_238 box = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_761.method_22982(matrices, vertices, box, red, green, blue, 1.0F);
    }
}
