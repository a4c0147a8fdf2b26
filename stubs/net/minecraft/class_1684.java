// Stand-in for Minecraft's EnderPearlEntity (class_1684): a thrown pearl that flies under gravity.
package net.minecraft;

public class class_1684 extends class_1297 {
    private final class_1297 owner;

    public class_1684(class_1937 world, class_1297 owner) {
        super(world);
        this.owner = owner;
        this.width = 0.25F;
        this.height = 0.25F;
    }

    @Override
    public void tick() {
        super.tick();
        velocity = velocity.method_1021(0.99).method_1031(0, -0.03, 0);
    }

    public class_1297 method_24921() {
        return owner;
    }
}
