/*
 * Renders frames of the client to check four effects: the HUD glide icon, the brightened
 * freeze-frame captured on a falling mace hit, the spin of the held mace, and hitbox line colours.
 * The helpers read the HUD draw list and the held item's last rotation.
 */
package com.dornero.macepvpeffects;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.input.ModKeybinds;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1043;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_8956;

import org.junit.jupiter.api.Test;

class RenderEffectsTest {

    private static final class_2960 FROZEN = MacePvpEffects.id("frozen_frame");

    /**
     * Renders nine frames and counts those whose HUD draws the frozen texture. The last frame must
     * no longer show it, so a freeze has to end within nine frames.
     */
    private static int framesShowingFreeze(class_310 client) {
        int frames = 0;
        boolean showing = false;
        for (int frame = 0; frame < 9; frame++) {
            client.render(1.0F);
            showing = client.hud.draws.stream().anyMatch(draw -> draw.texture().equals(FROZEN));
            frames += showing ? 1 : 0;
        }
        assertFalse(showing);
        return frames;
    }

    private static float spinAngle(class_310 client) {
        // The angle of a unit quaternion is 2·acos(|w|). Taking |w| treats q and −q alike, so w =
        // 1 gives 0 and w ≈ 0.7071 gives π/2.
        return (float) (2 * Math.acos(Math.abs(client.heldItemRenderer.lastRotation.w)));
    }

    @Test
    void glideIconIsDrawnBelowTheCrosshairUnlessTheHudIsHidden() throws Exception {
        class_310 client = Game.fresh();
        client.field_1724.gliding = true;
        client.render(1.0F);
        // While gliding, a 9 by 9 icon at 155, 127 is the only HUD draw.
        assertEquals(List.of(new class_332.Draw(MacePvpEffects.id("textures/hud/elytra_icon.png"), 155, 127, 9, 9)), client.hud.draws);

        // Setting field_1842, which the test name ties to a hidden HUD, leaves no draws. It is
        // switched back straight after the render.
        client.field_1690.field_1842 = true;
        client.render(1.0F);
        client.field_1690.field_1842 = false;
        assertTrue(client.hud.draws.isEmpty());
    }

    @Test
    void fallingMaceHitOnALivingEntityFreezesABrightenedCapture() throws Exception {
        class_310 client = Game.fresh();
        class_746 player = client.field_1724;
        player.mainHand = new class_1799(class_1802.field_49814);
        player.field_6017 = 3;
        // Every framebuffer pixel starts as 0xFF402010 so the capture can be checked. At 5, 5 the
        // channels 0x40, 0x20 and 0x10 become 0x60, 0x30 and 0x18, each one times 1.5.
        Arrays.fill(client.method_1522().pixels, 0xFF402010);
        class_1309 target = Game.mob(client.field_1687, 0, 0, 2);

        // Hitting a pearl, which is not a living entity, and hitting while gliding both freeze
        // nothing, even with a mace and a fall of 3.
        client.doAttack(new class_1684(client.field_1687, player));
        player.gliding = true;
        player.equipment.put(class_1304.field_6174, new class_1799(class_1802.field_8833));
        client.doAttack(target);
        assertEquals(0, framesShowingFreeze(client));

        player.gliding = false;
        // The same hit without gliding freezes the capture for some frames.
        client.doAttack(target);
        assertTrue(framesShowingFreeze(client) > 0);
        class_1043 frozen = (class_1043) client.method_1531().getTexture(FROZEN);
        assertEquals(0xFF603018, frozen.image.method_4315(5, 5));
    }

    @Test
    void spinKeyOrALongFallSpinsTheHeldMaceAndHoldsItRaised() throws Exception {
        class_310 client = Game.fresh();
        client.field_1724.mainHand = new class_1799(class_1802.field_49814);
        // Equip progress 0.6 differs from the raised value, so the asserts can tell when the spin
        // holds the mace up.
        client.heldItemRenderer.equipProgress = 0.6F;

        ModKeybinds.spin.setPressed(true);
        client.render(1.0F);
        client.render(1.0F);
        ModKeybinds.spin.setPressed(false);
        // While the key is held, the mace is kept raised at progress 0 and has turned by some
        // angle.
        assertEquals(0.0F, client.heldItemRenderer.lastEquipProgress);
        float spun = spinAngle(client);
        assertTrue(spun > 0);

        client.render(1.0F);
        client.render(1.0F);
        // After release the progress is back to 0.6, and the angle shrinks as the mace rotates
        // back.
        assertEquals(0.6F, client.heldItemRenderer.lastEquipProgress);
        assertTrue(spinAngle(client) < spun);

        // A fall distance of 6 raises the mace the same way as the key, and RotateOnFall false
        // stops that.
        client.field_1724.field_6017 = 6;
        client.render(1.0F);
        client.render(1.0F);
        assertEquals(0.0F, client.heldItemRenderer.lastEquipProgress);

        MacePvpConfig.get().RotateOnFall = false;
        client.render(1.0F);
        client.render(1.0F);
        assertEquals(0.6F, client.heldItemRenderer.lastEquipProgress);
    }

    @Test
    void hitboxesAreColouredByKindOwnerAndDistance() throws Exception {
        class_310 client = Game.fresh();
        class_638 world = client.field_1687;
        client.entityRenderDispatcher.renderHitboxes = true;
        MacePvpConfig.get().PearlWhiteList.add("Ally");
        class_742 ally = world.addEntity(new class_742(world, "Ally"));
        ally.setPos(3, 0, 0);
        world.addEntity(new class_742(world, "Other")).setPos(25, 0, 0);
        Game.mob(world, 20, 0, 0);
        world.addEntity(new class_1684(world, client.field_1724)).setPos(30, 0, 0);
        world.addEntity(new class_1684(world, ally)).setPos(0, 0, 12);
        // The mob passed to the pearl is added before the pearl, so it takes the sixth box.
        world.addEntity(new class_1684(world, Game.mob(world, 0, 0, -50))).setPos(0, 0, 40);
        world.addEntity(new class_8956(world)).setPos(0, 40, 0);
        world.addEntity(new class_1297(world) {
        }).setPos(1, 0, 0);

        client.render(1.0F);

        // The expected colours follow the order the entities were added: ally at 3, Other at 25,
        // mob at 20, own pearl at 30, ally pearl at 12, mob at 50, mob's pearl at 40, class_8956
        // 40 up, and the plain entity at 1. Players and mobs go from alpha 1 at 3 blocks to 0.5 at
        // 20, 0.25 at 25 and 0 at 50. Pearls take 0x55FF55, 0x55FFFF or 0xFF5555 by owner.
        float[][] colours = {
            {1, 1, 1, 1}, {1, 1, 1, 0.25F}, {1, 1, 1, 0.5F},
            {0x55 / 255F, 1, 0x55 / 255F, 1}, {0x55 / 255F, 1, 1, 0.5F}, {1, 1, 1, 0}, {1, 0x55 / 255F, 0x55 / 255F, 1},
            {0.9F, 0.9F, 1, 1}, {1, 1, 1, 1}
        };
        // Each box is 24 vertices, twelve edges with two ends each. Slots 5 to 8 of a box's first
        // vertex hold its RGBA colour.
        assertEquals(colours.length * 24, client.lines.vertices.size());
        for (int box = 0; box < colours.length; box++) {
            assertArrayEquals(colours[box], Arrays.copyOfRange(client.lines.vertices.get(box * 24), 5, 9), 1.0E-4F, "box " + box);
        }
    }
}
