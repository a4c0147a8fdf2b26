/*
 * Checks that the mod turns the .ogg files a user drops in the mace_sound folder into a generated
 * resource pack under .mace_pvp_effects/sound_pack on each client resource reload. It also checks
 * that only one pack provider offers that pack.
 */
package com.dornero.macepvpeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornero.macepvpeffects.sound.MaceSoundPack;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1065;
import net.minecraft.class_310;
import net.minecraft.class_3288;
import net.minecraft.class_7678;

import org.junit.jupiter.api.Test;

class MaceSoundPackTest {

    @Test
    void reloadBuildsThePackFromTheOggFiles() throws Exception {
        class_310 client = Game.fresh();
        Path folder = Path.of("mace_sound");
        Path pack = Path.of(".mace_pvp_effects", "sound_pack");
        // A user's own README must survive prepareFolder, so setting up the folder does not
        // overwrite existing files.
        Files.writeString(folder.resolve("README.txt"), "my notes");
        MaceSoundPack.prepareFolder();
        assertEquals("my notes", Files.readString(folder.resolve("README.txt")));

        // Extensions match regardless of case, as B.OGG counts, while c.txt is left out.
        Files.write(folder.resolve("a.ogg"), new byte[] {1});
        Files.write(folder.resolve("B.OGG"), new byte[] {2});
        Files.write(folder.resolve("c.txt"), new byte[] {3});
        try {
            client.method_1521();
            // Byte 2 shows B.OGG became sound_0 and a.ogg sound_1; in plain String order 'B' (66)
            // sorts ahead of 'a' (97).
            assertEquals(2, Files.readAllBytes(pack.resolve("assets/mace_pvp_effects/sounds/mace/sound_0.ogg"))[0]);
            assertTrue(Files.exists(pack.resolve("assets/mace_pvp_effects/sounds/mace/sound_1.ogg")));
            JsonObject sounds = JsonParser.parseString(Files.readString(pack.resolve("assets/minecraft/sounds.json"))).getAsJsonObject();
            // Each of the three mace smash events lists every copied file, in the same order.
            for (String event : List.of("item.mace.smash_air", "item.mace.smash_ground", "item.mace.smash_ground_heavy")) {
                assertEquals("[\"mace_pvp_effects:mace/sound_0\",\"mace_pvp_effects:mace/sound_1\"]",
                        sounds.getAsJsonObject(event).get("sounds").toString());
            }

            // A file removed from the folder loses its copy on the next reload, so stale sounds do
            // not linger.
            Files.delete(folder.resolve("B.OGG"));
            client.method_1521();
            assertFalse(Files.exists(pack.resolve("assets/mace_pvp_effects/sounds/mace/sound_1.ogg")));
        } finally {
            Files.deleteIfExists(folder.resolve("a.ogg"));
            Files.deleteIfExists(folder.resolve("B.OGG"));
            // Files.delete, not deleteIfExists, so a vanished c.txt would fail the test, which
            // shows the reloads never removed it.
            Files.delete(folder.resolve("c.txt"));
        }
        // With no .ogg left, the reload leaves pack.mcmeta as the pack's only file, so sounds.json
        // goes too.
        client.method_1521();
        assertEquals(List.of(pack.resolve("pack.mcmeta")), Files.walk(pack).filter(Files::isRegularFile).toList());
    }

    @Test
    void onlyTheDefaultClientProviderOffersTheSoundPack() {
        List<class_3288> fromDefault = new ArrayList<>();
        // class_1065 offers exactly the one profile, while an anonymous class_7678 subclass offers
        // none, so the pack is not added to every provider of that type.
        new class_1065().method_14453(fromDefault::add);
        assertEquals(List.of("mace_pvp_effects_sounds"), fromDefault.stream().map(class_3288::id).toList());

        List<class_3288> fromOther = new ArrayList<>();
        new class_7678() {
        }.method_14453(fromOther::add);
        assertTrue(fromOther.isEmpty());
    }
}
