// Stand-in for Minecraft's TextureManager (class_1060): the registered textures by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public class_1044 getTexture(class_2960 id) {
        // An unregistered id gives null here, whereas the game loads it from resources.
        return textures.get(id);
    }

    public void method_4616(class_2960 id, class_1044 texture) {
        method_4615(id);
        textures.put(id, texture);
    }

    public void method_4615(class_2960 id) {
        class_1044 texture = textures.remove(id);
        if (texture != null) {
            texture.close();
        }
    }
}
