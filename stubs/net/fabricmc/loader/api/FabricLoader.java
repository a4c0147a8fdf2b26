// Stand-in for the Fabric loader: the game folder is the working directory, and the mods are the
// fabric.mod.json files found in the class path's folders, with their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Loader.INSTANCE;
    }

    Path getGameDir();

    Path getConfigDir();

    Optional<ModContainer> getModContainer(String id);

    <T> List<T> getEntrypoints(String key, Class<T> type);

    record Mod(String id, Path root, JsonObject metadata) implements ModContainer {
        @Override
        public Optional<Path> findPath(String file) {
            Path path = root.resolve(file);
            return Files.exists(path) ? Optional.of(path) : Optional.empty();
        }
    }

    final class Loader implements FabricLoader {
        private static final Loader INSTANCE = new Loader();
        private final List<Mod> mods = new ArrayList<>();

        private Loader() {
            try {
                for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonObject metadata = JsonParser.parseReader(reader).getAsJsonObject();
                        mods.add(new Mod(metadata.get("id").getAsString(), Path.of(url.toURI()).getParent(), metadata));
                    }
                }
            } catch (IOException | URISyntaxException exception) {
                throw new IllegalStateException("Could not read the mods", exception);
            }
        }

        // The mods found, whose mixin configs the stand-in's mixin agent applies.
        public static List<Mod> mods() {
            return INSTANCE.mods;
        }

        @Override
        public Path getGameDir() {
            return Path.of("").toAbsolutePath();
        }

        @Override
        public Path getConfigDir() {
            return getGameDir().resolve("config");
        }

        @Override
        public Optional<ModContainer> getModContainer(String id) {
            // Only folder mods found on the class path are here, so ids such as minecraft or java,
            // which the real loader always provides, give empty.
            return mods.stream().filter(mod -> mod.id().equals(id)).map(ModContainer.class::cast).findFirst();
        }

        @Override
        public <T> List<T> getEntrypoints(String key, Class<T> type) {
            List<T> entrypoints = new ArrayList<>();
            for (Mod mod : mods) {
                JsonObject all = mod.metadata().getAsJsonObject("entrypoints");
                if (all == null || !all.has(key)) {
                    continue;
                }
                for (JsonElement name : all.getAsJsonArray(key)) {
                    try {
                        // Only plain class names built through a no-arg constructor work here;
                        // Fabric also accepts entry objects with a value and an adapter, and
                        // method or field references.
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    } catch (ReflectiveOperationException exception) {
                        throw new IllegalStateException("Could not create entrypoint " + name, exception);
                    }
                }
            }
            return entrypoints;
        }
    }
}
