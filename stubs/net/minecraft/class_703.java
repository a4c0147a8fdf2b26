// Stand-in for Minecraft's Particle (class_703): position, motion, colour and age, ticked by the particle manager.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    protected boolean field_3843;
    protected boolean field_3862 = true;
    protected int field_3866;
    /**
     * Fixed here; the game's max age is random.
     */
    protected int field_3847 = 20;
    protected float field_3844;
    protected float field_3861 = 1.0F, field_3842 = 1.0F, field_3859 = 1.0F, field_3841 = 1.0F;
    protected float field_28786 = 0.98F;
    protected final class_5819 field_3840 = new class_5819();

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        method_3063(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
    }

    public class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        // Kept as given; the game adds random spread.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    // One tick: dies past its max age, else falls by its gravity, moves, and slows by its velocity multiplier.
    public void method_3070() {
        this.field_3858 = field_3874;
        this.field_3838 = field_3854;
        this.field_3856 = field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.field_3843 = true;
            return;
        }
        this.field_3869 -= 0.04 * field_3844;
        // Sets the position outright, without the game's block collision.
        method_3063(field_3874 + field_3852, field_3854 + field_3869, field_3871 + field_3850);
        this.field_3852 *= field_28786;
        this.field_3869 *= field_28786;
        this.field_3850 *= field_28786;
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickProgress);

    public abstract class_3999 method_18122();

    public void method_3084(float red, float green, float blue) {
        this.field_3861 = red;
        this.field_3842 = green;
        this.field_3859 = blue;
    }

    public void method_3063(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    protected int method_3068(float tickProgress) {
        // Always full brightness here; the game reads the light at the particle.
        return 0xF000F0;
    }

    public boolean method_3086() {
        return !field_3843;
    }
}
