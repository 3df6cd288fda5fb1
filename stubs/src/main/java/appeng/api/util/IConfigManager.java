// Stand-in for AE2's IConfigManager, a small working replacement: only what gravityintegration calls.
package appeng.api.util;

import appeng.api.config.Setting;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;

public interface IConfigManager {
    Set<Setting<?>> getSettings();

    <T extends Enum<T>> void registerSetting(Setting<T> setting, T defaultValue);

    <T extends Enum<T>> T getSetting(Setting<T> setting);

    <T extends Enum<T>> void putSetting(Setting<T> setting, T newValue);

    void writeToNBT(CompoundTag tag);

    boolean readFromNBT(CompoundTag tag);
}
