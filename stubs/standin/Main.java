// The start of the stand-in game (run with the mixin agent): the client is created, which runs the mods'
// client entrypoints and loads the packs, a world with the local player is joined, and a few ticks and frames run.
package standin;

import net.minecraft.class_310;

public final class Main {
    private Main() {
    }

    public static class_310 boot() {
        if (class_310.method_1551() == null) {
            new class_310().joinWorld();
        }
        return class_310.method_1551();
    }

    public static void main(String[] args) {
        class_310 client = boot();
        for (int tick = 0; tick < 20; tick++) {
            client.tick();
            client.render(0.5F);
        }
        System.out.println("Stand-in game ran 20 ticks with " + client.method_1520().getEnabledIds() + " enabled, exiting");
    }
}
