// Stand-in for AE2's ICompositeWidget, a small working replacement: only what gravityintegration calls.
package appeng.client.gui;

import appeng.client.Point;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;

// positions are relative to the screen origin; bounds is the screen's rectangle
public interface ICompositeWidget {
    default boolean isVisible() {
        return true;
    }

    void setPosition(Point position);

    void setSize(int width, int height);

    Rect2i getBounds();

    default void drawBackgroundLayer(GuiGraphics guiGraphics, Rect2i bounds, Point mouse) {
    }
}
