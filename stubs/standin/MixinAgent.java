// Stand-in for what the Fabric loader does with mixins: a Java agent that boots Mixin and MixinExtras, adds the
// mixin configs named by the mods the stand-in loader found, and applies them to each class as it loads.
package standin;

import com.google.gson.JsonElement;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.LinkedHashSet;
import java.util.Set;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/llamalad7/", "com/google/", "standin/", "org/junit/", "org/apache/maven/",
            "org/opentest4j/", "org/apiguardian/"};
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation instrumentation) {
        try {
            MixinBootstrap.init();
            AgentMixinService service = (AgentMixinService) MixinService.getService();
            IMixinTransformer transformer = service.transformerFactory().createTransformer();
            MixinExtrasBootstrap.init();
            for (String config : mixinConfigs()) {
                Mixins.addConfiguration(config);
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            service.gotoPhase(MixinEnvironment.Phase.INIT);
            service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
            instrumentation.addTransformer(new MixinAgent(transformer));
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }

    // The "mixins" of every fabric.mod.json: names, or objects with a "config".
    static Set<String> mixinConfigs() {
        Set<String> configs = new LinkedHashSet<>();
        for (FabricLoader.Mod mod : FabricLoader.Loader.mods()) {
            JsonElement mixins = mod.metadata().get("mixins");
            if (mixins == null) {
                continue;
            }
            for (JsonElement entry : mixins.getAsJsonArray()) {
                configs.add((entry.isJsonObject() ? entry.getAsJsonObject().get("config") : entry).getAsString());
            }
        }
        return configs;
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
            byte[] bytes) {
        if (loader == null || className == null) {
            return null;
        }
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) {
                return null;
            }
        }
        try {
            String name = className.replace('/', '.');
            byte[] result = transformer.transformClassBytes(name, name, bytes);
            return result == bytes ? null : result;
        } catch (Throwable t) {
            // The JVM would swallow this and load the class unpatched: say so, and make the load fail.
            System.err.println("Mixin failed on " + className);
            t.printStackTrace();
            return new byte[] {0};
        }
    }
}
