/*
 * Drives the client through ticks, network statuses, world events and attacks. It checks how many
 * of each custom particle appear, where they are drawn, and that the four config switches stop
 * them. Each test starts from Game.fresh with an empty particle list.
 */
package com.dornero.macepvpeffects;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornero.macepvpeffects.config.MacePvpConfig;
import com.dornero.macepvpeffects.particles.DeathSkullParticle;
import com.dornero.macepvpeffects.particles.EnderPearlTrail;
import com.dornero.macepvpeffects.particles.ReviveParticle;
import com.dornero.macepvpeffects.particles.ReviveSparkParticle;
import com.dornero.macepvpeffects.particles.SmashParticle;
import com.dornero.macepvpeffects.particles.WindParticle;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_742;
import net.minecraft.class_8979;

import org.junit.jupiter.api.Test;

class ParticleEffectsTest {

    @Test
    void firstDeathTickSpawnsASkullAndThirtySparks() throws Exception {
        class_310 client = Game.fresh();
        class_742 victim = client.field_1687.addEntity(new class_742(client.field_1687, "Victim"));
        victim.health = 0;
        // After two ticks exactly one skull and 30 sparks exist, so the second tick while still
        // dead adds none. The sparks are counted as ReviveSparkParticle because death_spark shares
        // that factory.
        client.tick();
        client.tick();
        assertEquals(1, Game.count(client, DeathSkullParticle.class));
        assertEquals(30, Game.count(client, ReviveSparkParticle.class));
        // Fifty more ticks outlast the skull's 40-tick life and every spark, so nothing is left.
        for (int tick = 0; tick < 50; tick++) {
            client.tick();
        }
        assertTrue(client.field_1713.particles.isEmpty());
    }

    @Test
    void pearlsLeaveThreeTrailParticlesATickFainterNearYou() throws Exception {
        class_310 client = Game.fresh();
        class_1684 pearl = client.field_1687.addEntity(new class_1684(client.field_1687, null));
        pearl.setPos(20, 0, 0);
        // The pearl moves 1 block a tick along x, and each tick it leaves three trail particles.
        pearl.velocity = new class_243(1, 0, 0);
        client.tick();
        assertEquals(3, Game.count(client, EnderPearlTrail.class));
        client.render(1.0F);
        // Index 8 is the vertex alpha, as slots 5 to 8 hold the colour in RenderEffectsTest. At 20
        // blocks from the camera at the origin, the trail is fully opaque.
        assertEquals(1.0F, client.particleVertices.vertices.getFirst()[8]);

        // Cleared so the next count holds only this tick's particles.
        client.field_1713.particles.clear();
        pearl.setPos(2, 0, 0);
        client.tick();
        client.render(1.0F);
        assertEquals(3, Game.count(client, EnderPearlTrail.class));
        // At 2 blocks the same default settings give alpha 0.2, so the trail fades as the pearl
        // nears the camera.
        assertEquals(0.2F, client.particleVertices.vertices.getFirst()[8], 1.0E-6F);
    }

    @Test
    void totemStatusSpawnsReviveQuadsAndSparksThatFollowTheEntity() throws Exception {
        class_310 client = Game.fresh();
        class_1309 popper = Game.mob(client.field_1687, 0, 0, 5);
        // Only status 35, the totem-use status, starts the effect; status 34 spawns nothing.
        client.networkHandler.method_11148(new class_2663(popper, (byte) 34));
        assertTrue(client.field_1713.particles.isEmpty());

        client.networkHandler.method_11148(new class_2663(popper, (byte) 35));
        // One pop gives 17 revive quads and 99 sparks.
        assertEquals(17, Game.count(client, ReviveParticle.class));
        assertEquals(99, Game.count(client, ReviveSparkParticle.class));

        // After the entity moves 10 blocks and a tick passes, each quad is centred on its new x,
        // 0.9 above its feet. So the quads follow the entity rather than staying where they
        // spawned.
        popper.setPos(10, 0, 5);
        client.tick();
        for (class_703 particle : client.field_1713.particles) {
            if (particle instanceof ReviveParticle) {
                assertArrayEquals(new double[] {10, 0.9, 5}, Game.centre(particle, client), 1.0E-5);
            }
        }
    }

    @Test
    void maceSlamWorldEventAndFallingMaceAttackSpawnTheShockwave() throws Exception {
        class_310 client = Game.fresh();
        class_638 world = client.field_1687;
        // Of events 2012 and 2013 at the same block, only one spawns a shockwave. It is centred
        // half a block in from the block's corner at 1, 64, 1 and one block above it.
        world.method_8444(null, 2012, new class_2338(1, 64, 1), 0);
        world.method_8444(null, 2013, new class_2338(1, 64, 1), 0);
        assertEquals(1, Game.count(client, SmashParticle.class));
        assertArrayEquals(new double[] {1.5, 65, 1.5}, Game.centre(client.field_1713.particles.getFirst(), client), 1.0E-5);

        class_1309 target = Game.mob(world, 0, 0, 2);
        client.field_1724.mainHand = new class_1799(class_1802.field_49814);
        // Fall distance 3 passes the 1.5 limit of PlayerAttackManager.isFalling, but on the ground
        // the rule fails and no shockwave is added.
        client.field_1724.field_6017 = 3;
        client.field_1724.onGround = true;
        client.doAttack(target);
        assertEquals(1, Game.count(client, SmashParticle.class));
        // Off the ground the hit counts as falling, and the shockwave appears at the target's
        // position 0, 0, 2.
        client.field_1724.onGround = false;
        client.doAttack(target);
        assertEquals(2, Game.count(client, SmashParticle.class));
        assertArrayEquals(new double[] {0, 0, 2}, Game.centre(client.field_1713.particles.getLast(), client), 1.0E-5);
    }

    @Test
    void gustEmitterSpawnsTheWindWaveOnItsFirstTickOnly() throws Exception {
        class_310 client = Game.fresh();
        client.field_1713.method_3058(new class_8979(client.field_1687, 0, 1, 0));
        client.tick();
        // A second tick of the emitter adds no second wave.
        client.tick();
        assertEquals(1, Game.count(client, WindParticle.class));
    }

    @Test
    void switchedOffEffectsSpawnNothing() throws Exception {
        class_310 client = Game.fresh();
        class_638 world = client.field_1687;
        MacePvpConfig config = MacePvpConfig.get();
        config.PlayerDeathEffect = false;
        config.PearlTrailParticles = false;
        config.CustomTotemEffect = false;
        config.WindParticles = false;
        world.addEntity(new class_742(world, "Victim")).health = 0;
        world.addEntity(new class_1684(world, null));
        class_8979 emitter = new class_8979(world, 0, 1, 0);
        client.field_1713.method_3058(emitter);
        client.networkHandler.method_11148(new class_2663(Game.mob(world, 0, 0, 5), (byte) 35));
        client.tick();
        // The emitter is the only particle left, so with the four switches off no skull, spark,
        // trail, revive quad or wind wave appears.
        assertEquals(List.of(emitter), client.field_1713.particles);
    }
}
