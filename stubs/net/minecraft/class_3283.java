// Stand-in for Minecraft's ResourcePackManager (class_3283): scans its providers for profiles, keeps which are
// enabled, and opens the enabled ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_3283 {
    private final List<class_3285> providers;
    private final Map<String, class_3288> profiles = new LinkedHashMap<>();
    private final List<String> enabled = new ArrayList<>();

    public class_3283(class_3285... providers) {
        this.providers = List.of(providers);
    }

    /**
     * Ids enabled before a rescan stay enabled here, while the game drops any whose pack is gone.
     */
    public void scanPacks() {
        profiles.clear();
        for (class_3285 provider : providers) {
            provider.method_14453(profile -> profiles.put(profile.id(), profile));
        }
        profiles.values().stream().filter(profile -> profile.enabledByDefault).forEach(profile -> method_49427(profile.id()));
    }

    public boolean method_49427(String id) {
        if (!profiles.containsKey(id) || enabled.contains(id)) {
            return false;
        }
        return enabled.add(id);
    }

    public boolean method_49428(String id) {
        return enabled.remove(id);
    }

    public List<String> getEnabledIds() {
        return List.copyOf(enabled);
    }

    public List<class_3262> createResourcePacks() {
        return enabled.stream().map(id -> profiles.get(id).open()).toList();
    }
}
