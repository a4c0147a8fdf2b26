// Stand-in for Minecraft's Item (class_1792): an item with the tags it is in.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1792 {
    public final Set<class_6862<class_1792>> tags = new HashSet<>();
}
