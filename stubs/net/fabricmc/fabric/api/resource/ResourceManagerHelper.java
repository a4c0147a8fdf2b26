// Stand-in for Fabric API's ResourceManagerHelper: a mod's built-in pack is the folder resourcepacks/<path> it
// ships, offered to the client's pack manager under the id's string form.
package net.fabricmc.fabric.api.resource;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3259;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;

public interface ResourceManagerHelper {
    /**
     * This public list is not part of Fabric API's interface.
     */
    List<class_3288> BUILTIN_PACKS = new ArrayList<>();

    static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, class_2561 displayName, ResourcePackActivationType activationType) {
        Optional<Path> root = container.findPath("resourcepacks/" + id.path());
        if (root.isEmpty()) {
            return false;
        }
        class_3288.class_7680 factory = new class_3288.class_7680() {
            @Override
            public class_3262 method_52424(class_9224 info) {
                return new class_3259(info, root.get());
            }

            @Override
            public class_3262 method_52425(class_9224 info, class_3288.class_7679 metadata) {
                return method_52424(info);
            }
        };
        class_3288 profile = class_3288.method_45275(new class_9224(id.toString(), displayName, class_5352.field_25348, Optional.empty()),
                factory, class_3264.field_14188, new class_9225(false, class_3288.class_3289.field_14280, false));
        profile.enabledByDefault = activationType == ResourcePackActivationType.DEFAULT_ENABLED;
        return BUILTIN_PACKS.add(profile);
    }
}
