// Stand-in for Minecraft's PlayerEntity (class_1657): a named player, maybe a spectator.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final String name;
    public boolean spectator;

    protected class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String method_5820() {
        return name;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }
}
