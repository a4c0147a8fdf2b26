// Stand-in for Minecraft's GustEmitterParticle (class_8979): lives a few ticks where a wind charge burst.
package net.minecraft;

public class class_8979 extends class_3998 {
    public class_8979(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_3847 = 7;
    }

    @Override
    public void method_3070() {
        if (this.field_3866++ >= this.field_3847) {
            this.field_3843 = true;
        }
    }
}
