// Stand-in for Minecraft's GameOptions (class_315): HUD hidden, key bindings and the enabled resource packs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_315 {
    public boolean field_1842;
    public final List<class_304> keys = new ArrayList<>();
    public List<String> resourcePacks = List.of();

    public void method_49598(class_3283 manager) {
        resourcePacks = manager.getEnabledIds();
    }
}
