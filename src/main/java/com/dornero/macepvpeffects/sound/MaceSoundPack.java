/*
 * Builds a resource pack from .ogg files a player drops into a mace_sound folder in the game
 * directory, replacing three mace smash sound events. prepareFolder creates that folder and a
 * README; register adds a pack profile whose Factory runs generatePack each time the pack is
 * opened. generatePack wipes a hidden generated folder, copies the sorted sound files in as
 * numbered files, and writes a sounds.json pointing every event at all of them.
 */
package com.dornero.macepvpeffects.sound;

import com.dornero.macepvpeffects.MacePvpEffects;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;

public final class MaceSoundPack {

    public static final String FOLDER_NAME = "mace_sound";

    private static final String PACK_ID = "mace_pvp_effects_sounds";
    /**
     * Each copied file is named sound_<index>.ogg under the mod's sounds/mace folder, so this
     * prefix plus the index names it in sounds.json.
     */
    private static final String SOUND_PREFIX = "mace/sound_";
    private static final List<String> MACE_SOUND_EVENTS = List.of(
            "item.mace.smash_air",
            "item.mace.smash_ground",
            "item.mace.smash_ground_heavy"
    );
    private static final String PACK_MCMETA = """
            {"pack":{"pack_format":34,"description":"Mace sounds from the mace_sound folder"}}""";
    private static final String FOLDER_README = """
            Put your own sounds in this folder as .ogg files (Ogg Vorbis).
            They replace the default mace smash sounds. With several files, one is picked at random each time.
            After adding or removing files, restart the game or press F3+T.
            """;

    private MaceSoundPack() {
    }

    public static void prepareFolder() {
        Path folder = soundFolder();
        try {
            Files.createDirectories(folder);
            Path readme = folder.resolve("README.txt");
            // An existing README is left as is, so edits to it survive restarts.
            if (Files.notExists(readme)) {
                Files.writeString(readme, FOLDER_README);
            }
        } catch (IOException exception) {
            MacePvpEffects.LOGGER.warn("Could not create the {} folder", FOLDER_NAME, exception);
        }
    }

    public static void register(Consumer<class_3288> profileAdder) {
        class_9224 info = new class_9224(PACK_ID, class_2561.method_43470("Mace Sounds"),
                class_5352.field_25348, Optional.empty());
        class_9225 position = new class_9225(true, class_3288.class_3289.field_14280, false);
        class_3288 profile = class_3288.method_45275(info, new Factory(), class_3264.field_14188, position);
        // When the profile cannot be created, nothing is added and no error is logged.
        if (profile != null) {
            profileAdder.accept(profile);
        }
    }

    private static Path soundFolder() {
        return FabricLoader.getInstance().getGameDir().resolve(FOLDER_NAME);
    }

    private static Path generatedPackFolder() {
        return FabricLoader.getInstance().getGameDir().resolve(".mace_pvp_effects").resolve("sound_pack");
    }

    private static List<Path> listSounds() {
        Path folder = soundFolder();
        if (!Files.isDirectory(folder)) {
            return List.of();
        }
        // Only regular files ending in .ogg in any letter case are kept, sorted by path so indices
        // are stable between builds; a read failure yields an empty list.
        try (Stream<Path> files = Files.list(folder)) {
            return files
                    .filter(Files::isRegularFile)
                    .filter(file -> file.getFileName().toString().toLowerCase(Locale.ROOT).endsWith(".ogg"))
                    .sorted()
                    .toList();
        } catch (IOException exception) {
            MacePvpEffects.LOGGER.warn("Could not read the {} folder", FOLDER_NAME, exception);
            return List.of();
        }
    }

    private static Path generatePack() {
        Path root = generatedPackFolder();
        List<Path> sounds = listSounds();
        try {
            // The old output is removed first so files dropped from the folder do not linger as
            // stale numbered sounds.
            deleteRecursively(root);
            Files.createDirectories(root);
            Files.writeString(root.resolve("pack.mcmeta"), PACK_MCMETA);

            // With no sounds, the pack holds only pack.mcmeta and leaves the default sounds in
            // place.
            if (!sounds.isEmpty()) {
                Path soundDirectory = Files.createDirectories(
                        root.resolve("assets").resolve(MacePvpEffects.MOD_ID).resolve("sounds").resolve("mace"));
                for (int i = 0; i < sounds.size(); i++) {
                    // The i-th sorted file becomes sound_i.ogg, so a.ogg and b.ogg become sound_0
                    // and sound_1.
                    Files.copy(sounds.get(i), soundDirectory.resolve("sound_" + i + ".ogg"),
                            StandardCopyOption.REPLACE_EXISTING);
                }
                Path minecraftAssets = Files.createDirectories(root.resolve("assets").resolve("minecraft"));
                Files.writeString(minecraftAssets.resolve("sounds.json"), soundsJson(sounds.size()));
            }
            MacePvpEffects.LOGGER.info("Mace sound folder: {} custom sound(s)", sounds.size());
        } catch (IOException exception) {
            // On failure the error is logged and root is still returned, possibly holding a
            // partial pack.
            MacePvpEffects.LOGGER.error("Could not build the mace sound pack", exception);
        }
        return root;
    }

    private static String soundsJson(int soundCount) {
        JsonArray names = new JsonArray();
        // For a count of 2 this gives the mace/sound_0 and mace/sound_1 entries, with MOD_ID as
        // the namespace.
        for (int i = 0; i < soundCount; i++) {
            names.add(MacePvpEffects.MOD_ID + ":" + SOUND_PREFIX + i);
        }
        JsonObject root = new JsonObject();
        for (String event : MACE_SOUND_EVENTS) {
            JsonObject definition = new JsonObject();
            // replace true makes each event use only these sounds instead of adding to the default
            // list; each definition gets its own copy of the array.
            definition.addProperty("replace", true);
            definition.add("sounds", names.deepCopy());
            root.add(event, definition);
        }
        return root.toString();
    }

    private static void deleteRecursively(Path root) throws IOException {
        if (Files.notExists(root)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(root)) {
            // Reverse path order lists children before their parent directory, so each directory
            // is empty by the time it is deleted.
            for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(path);
            }
        }
    }

    // Rebuilds the generated pack from the sound folder each time the pack is opened
    private static final class Factory implements class_3288.class_7680 {
        @Override
        public class_3262 method_52424(class_9224 info) {
            return new class_3259(info, generatePack());
        }

        /**
         * Ignores the metadata and builds the pack the same way.
         */
        @Override
        public class_3262 method_52425(class_9224 info, class_3288.class_7679 metadata) {
            return method_52424(info);
        }
    }
}
