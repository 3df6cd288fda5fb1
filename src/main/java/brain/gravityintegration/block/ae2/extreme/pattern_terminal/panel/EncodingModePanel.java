/*
 * Provides the shared base for the extreme encoding screen's mode panels, where each subclass
 * supplies its own tab icon and tooltip. The screen's menu is fetched once when the panel is
 * built. Layout code places the panel through setPosition, and getBounds then reports a 126 by 68
 * box anchored at that point. Panels start hidden and are shown or hidden only through setVisible.
 */
package brain.gravityintegration.block.ae2.extreme.pattern_terminal.panel;

import appeng.client.Point;
import appeng.client.gui.ICompositeWidget;
import appeng.client.gui.WidgetContainer;

import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingMenu;
import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingScreen;

import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class EncodingModePanel implements ICompositeWidget {
    protected final ExtremeEncodingScreen screen;
    protected final ExtremeEncodingMenu menu;
    protected final WidgetContainer widgets;

    /**
     * Starts false, so a new panel stays hidden until setVisible(true) is called.
     */
    protected boolean visible = false;
    protected int x;
    protected int y;

    public EncodingModePanel(ExtremeEncodingScreen screen, WidgetContainer widgets) {
        this.screen = screen;
        // The menu is read from the screen once here and kept for the panel's lifetime.
        this.menu = screen.m_6262_();
        this.widgets = widgets;
    }

    public abstract ItemStack getTabIconItem();

    public abstract Component getTabTooltip();

    @Override
    public void setPosition(Point position) {
        // Only the origin is stored, and getBounds builds the rectangle from it.
        this.x = position.getX();
        this.y = position.getY();
    }

    @Override
    public void setSize(int width, int height) {
        // Panel size is fixed, see getBounds().
    }

    @Override
    public Rect2i getBounds() {
        // For a position of (10, 20), the box spans x 10 to 136 and y 20 to 88, whatever size was
        // passed to setSize.
        return new Rect2i(x, y, 126, 68);
    }

    public final boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
