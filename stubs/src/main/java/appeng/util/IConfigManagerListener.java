// Stand-in for AE2's IConfigManagerListener, a small working replacement: only what gravityintegration calls.
package appeng.util;

import appeng.api.config.Setting;
import appeng.api.util.IConfigManager;

public interface IConfigManagerListener {
    void onSettingChanged(IConfigManager manager, Setting<?> setting);
}
