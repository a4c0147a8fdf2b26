// Stand-in for Minecraft's DirectoryResourcePack (class_3259): a pack over a folder.
package net.minecraft;

import java.nio.file.Path;

public class class_3259 implements class_3262 {
    public final Path root;

    public class_3259(class_9224 info, Path root) {
        this.root = root;
    }
}
