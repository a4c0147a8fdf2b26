// Stand-in for Minecraft's ParticleTextureSheet (class_3999).
package net.minecraft;

public interface class_3999 {
    class_3999 field_17829 = new class_3999() {
    };
    class_3999 NO_RENDER = new class_3999() {
    };
}
