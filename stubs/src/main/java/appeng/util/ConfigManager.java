// Stand-in for AE2's ConfigManager, a small working replacement: only what gravityintegration calls.
package appeng.util;

import appeng.api.config.Setting;
import appeng.api.util.IConfigManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;

public final class ConfigManager implements IConfigManager {
    private final Map<Setting<?>, Enum<?>> settings = new LinkedHashMap<>();
    private final IConfigManagerListener listener;

    public ConfigManager(IConfigManagerListener listener) {
        this.listener = listener;
    }

    @Override
    public Set<Setting<?>> getSettings() {
        return settings.keySet();
    }

    @Override
    public <T extends Enum<T>> void registerSetting(Setting<T> setting, T defaultValue) {
        settings.put(setting, defaultValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T getSetting(Setting<T> setting) {
        T value = (T) settings.get(setting);
        if (value == null) throw new IllegalStateException("Setting " + setting.getName() + " is not registered");
        return value;
    }

    @Override
    public <T extends Enum<T>> void putSetting(Setting<T> setting, T newValue) {
        getSetting(setting);
        settings.put(setting, newValue);
        listener.onSettingChanged(this, setting);
    }

    @Override
    public void writeToNBT(CompoundTag tag) {
        settings.forEach((s, v) -> tag.m_128359_(s.getName(), v.name()));
    }

    @Override
    public boolean readFromNBT(CompoundTag tag) {
        boolean changed = false;
        for (Map.Entry<Setting<?>, Enum<?>> e : settings.entrySet()) {
            String name = tag.m_128461_(e.getKey().getName());
            for (Enum<?> value : e.getKey().getValues()) {
                if (value.name().equals(name) && value != e.getValue()) {
                    e.setValue(value);
                    changed = true;
                }
            }
        }
        return changed;
    }
}
