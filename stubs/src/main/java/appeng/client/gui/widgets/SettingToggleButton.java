// Stand-in for AE2's SettingToggleButton, a small working replacement: only what gravityintegration calls.
package appeng.client.gui.widgets;

import appeng.api.config.Setting;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

// a 16x16 toolbar button showing the current value of a setting; the screen places, draws and clicks it
public class SettingToggleButton<T extends Enum<T>> {
    private static final ResourceLocation STATES = new ResourceLocation("ae2", "textures/guis/states.png");
    protected final Setting<T> setting;
    private T currentValue;
    private boolean visible = true;
    private int x, y;

    public SettingToggleButton(Setting<T> setting, T val) {
        this.setting = setting;
        this.currentValue = val;
    }

    public void set(T value) {
        currentValue = value;
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + 16 && mouseY < y + 16;
    }

    public void render(GuiGraphics g) {
        g.m_280218_(STATES, x, y, currentValue.ordinal() * 16, 0, 16, 16);
    }

    public void onPress(Player player) {
    }
}
