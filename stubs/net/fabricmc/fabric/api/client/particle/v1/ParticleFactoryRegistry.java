// Stand-in for Fabric API's ParticleFactoryRegistry: gives a registered particle type its factory, with the
// sprites listed in assets/<namespace>/particles/<name>.json.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(T type, PendingParticleFactory<T> factory) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        // The factory is created at once with sprites read from the class path, whereas Fabric API
        // defers it until the particle manager exists and gets sprites from the particle atlas.
        class_310.method_1551().field_1713.registerFactory(type, factory.create(sprites(id)));
    }

    private static FabricSpriteProvider sprites(class_2960 id) {
        List<class_1058> sprites = new ArrayList<>();
        for (JsonElement texture : JsonParser.parseString(read("assets/" + id.namespace() + "/particles/" + id.path() + ".json"))
                .getAsJsonObject().getAsJsonArray("textures")) {
            String[] name = texture.getAsString().split(":", 2);
            class_2960 file = class_2960.method_60655(name[0], "textures/particle/" + name[1] + ".png");
            read("assets/" + file.namespace() + "/" + file.path());
            // Each sprite spans the whole texture file with uv from 0 to 1, unlike the game's
            // sprites, which are regions of a stitched atlas.
            sprites.add(new class_1058(file, 0, 1, 0, 1));
        }
        return new FabricSpriteProvider() {
            @Override
            public class_1058 method_18138(int age, int maxAge) {
                return sprites.get(age * (sprites.size() - 1) / maxAge);
            }

            @Override
            public class_1058 method_18139(class_5819 random) {
                return sprites.get(random.method_39332(0, sprites.size() - 1));
            }
        };
    }

    private static String read(String resource) {
        try (InputStream in = ParticleFactoryRegistry.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + resource);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new IllegalStateException("Could not read " + resource, exception);
        }
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
