// Stand-in for AE2's ServerSettingToggleButton, a small working replacement: only what gravityintegration calls.
package appeng.client.gui.widgets;

import appeng.api.config.Setting;
import appeng.api.util.IConfigManager;
import appeng.api.util.IConfigurableObject;
import appeng.menu.AEBaseMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

// a press cycles the setting on the server menu's host, as AE2's config button packet does
public class ServerSettingToggleButton<T extends Enum<T>> extends SettingToggleButton<T> {
    public ServerSettingToggleButton(Setting<T> setting, T val) {
        super(setting, val);
    }

    @Override
    public void onPress(Player player) {
        if (MultiPlayerGameMode.hostPlayer().f_36096_ instanceof AEBaseMenu menu && menu.getTarget() instanceof IConfigurableObject co) {
            IConfigManager cm = co.getConfigManager();
            List<T> values = new ArrayList<>(setting.getValues());
            cm.putSetting(setting, values.get((values.indexOf(cm.getSetting(setting)) + 1) % values.size()));
        }
    }
}
