// Stand-in for Cloth Config's AutoConfig: registered configs, their holders, and a config screen whose entries
// are the config's public fields.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.event.ConfigSerializeEvent;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {
    }

    // Loads the config (defaults when there is no file yet) and writes it back.
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        Holder<T> holder = new Holder<>(serializerFactory.create(configClass.getAnnotation(Config.class), configClass));
        holder.serializer.serialize(holder.config);
        // In this stub a second register of the same class replaces the holder, unlike Cloth
        // Config's AutoConfig, which throws for a config already registered.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        if (!HOLDERS.containsKey(configClass)) {
            throw new IllegalStateException(configClass + " is not registered");
        }
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new ConfigScreen<>(getConfigHolder(configClass), parent);
    }

    private static final class Holder<T extends ConfigData> implements ConfigHolder<T> {
        private final ConfigSerializer<T> serializer;
        private final List<ConfigSerializeEvent.Save<T>> saveListeners = new ArrayList<>();
        private final T config;

        private Holder(ConfigSerializer<T> serializer) {
            this.serializer = serializer;
            this.config = serializer.deserialize();
        }

        @Override
        public T getConfig() {
            return config;
        }

        @Override
        public void save() {
            serializer.serialize(config);
            saveListeners.forEach(listener -> listener.onSave(this, config));
        }

        @Override
        public void registerSaveListener(ConfigSerializeEvent.Save<T> listener) {
            saveListeners.add(listener);
        }
    }

    // One entry per public field; values typed in are applied to the config on save, then the parent returns.
    public static final class ConfigScreen<T extends ConfigData> extends class_437 {
        private final ConfigHolder<T> holder;
        private final class_437 parent;
        private final Map<Field, String> edits = new LinkedHashMap<>();

        private ConfigScreen(ConfigHolder<T> holder, class_437 parent) {
            this.holder = holder;
            this.parent = parent;
        }

        public List<String> entries() {
            return Arrays.stream(holder.getConfig().getClass().getFields())
                    .filter(field -> !Modifier.isStatic(field.getModifiers())).map(Field::getName).toList();
        }

        public void set(String entry, String value) throws NoSuchFieldException {
            edits.put(holder.getConfig().getClass().getField(entry), value);
        }

        public void save() throws IllegalAccessException {
            for (Map.Entry<Field, String> edit : edits.entrySet()) {
                edit.getKey().set(holder.getConfig(), parse(edit.getKey().getType(), edit.getValue()));
            }
            edits.clear();
            holder.save();
            class_310.method_1551().setScreen(parent);
        }

        private static Object parse(Class<?> type, String value) {
            if (type == boolean.class) {
                return Boolean.parseBoolean(value);
            } else if (type == int.class) {
                return Integer.decode(value);
            } else if (type == float.class) {
                return Float.parseFloat(value);
            }
            return new ArrayList<>(value.isBlank() ? List.of() : Arrays.asList(value.split("\\s*,\\s*")));
        }
    }
}
