// Stand-in for AutoConfig's ConfigHolder: the live config, saved through its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.event.ConfigSerializeEvent;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();

    void save();

    void registerSaveListener(ConfigSerializeEvent.Save<T> listener);
}
