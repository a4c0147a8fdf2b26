// Stand-in for Minecraft's VanillaResourcePackProvider (class_7678); the game's own packs are not part of the stand-in.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_7678 implements class_3285 {
    @Override
    public void method_14453(Consumer<class_3288> profileAdder) {
    }
}
