// Stand-in for Minecraft's MinecraftClient (class_310): the one client, with its options, packs, textures,
// particles and renderers; it runs the mods' client entrypoints, joins a world, and runs ticks and frames.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 extends class_1255<Runnable> {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_702 field_1713 = new class_702();
    public final class_898 entityRenderDispatcher = new class_898();
    public final class_759 heldItemRenderer = new class_759();
    public final class_4184 camera = new class_4184();
    private final class_276 framebuffer = new class_276(320, 240);
    private final class_1060 textureManager = new class_1060();
    // Fabric's resource loader adds its built-in packs as a provider beside the client's default one.
    private final class_3283 resourcePackManager = new class_3283(new class_1065(),
            adder -> ResourceManagerHelper.BUILTIN_PACKS.forEach(adder));
    public class_746 field_1724;
    public class_638 field_1687;
    public class_634 networkHandler;
    public class_437 currentScreen;
    public class_4071 overlay;
    public float frameDuration = 1.0F;
    public int reloads;
    public class_287 lines = new class_287();
    public class_287 particleVertices = new class_287();
    public class_332 hud;

    public class_310() {
        instance = this;
        for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        resourcePackManager.scanPacks();
        field_1690.method_49598(resourcePackManager);
        method_1521();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void joinWorld() {
        field_1687 = new class_638(this);
        field_1713.world = field_1687;
        field_1724 = field_1687.addEntity(new class_746(field_1687, "Player"));
        networkHandler = new class_634(this, field_1687);
    }

    public void setScreen(class_437 screen) {
        currentScreen = screen;
    }

    // The local player attacks: Fabric's callback runs first and may cancel it.
    public void doAttack(class_1297 target) {
        AttackEntityCallback.EVENT.invoker().interact(field_1724, field_1687, class_1268.field_5808, target, null);
    }

    public void tick() {
        if (field_1687 != null) {
            field_1687.tickEntities();
        }
        field_1713.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    // One frame: the held item, the hitboxes, the particles, then the HUD.
    public void render(float tickProgress) {
        lines = new class_287();
        particleVertices = new class_287();
        if (field_1724 != null) {
            heldItemRenderer.renderItem(tickProgress, new class_4587(), null, field_1724, 0xF000F0);
            for (class_1297 entity : field_1687.method_18112()) {
                if (entity != field_1724) {
                    entityRenderDispatcher.render(entity, tickProgress, new class_4587(), lines);
                }
            }
        }
        field_1713.render(particleVertices, camera, tickProgress);
        hud = new class_332(320, 240);
        HudRenderCallback.EVENT.invoker().onHudRender(hud, method_60646());
    }

    public class_3283 method_1520() {
        return resourcePackManager;
    }

    // Reloads resources from the enabled packs, each opened through its profile's factory.
    public CompletableFuture<Void> method_1521() {
        resourcePackManager.createResourcePacks();
        reloads++;
        return CompletableFuture.completedFuture(null);
    }

    public class_4071 method_18506() {
        return overlay;
    }

    public class_276 method_1522() {
        return framebuffer;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_9779 method_60646() {
        return () -> frameDuration;
    }
}
