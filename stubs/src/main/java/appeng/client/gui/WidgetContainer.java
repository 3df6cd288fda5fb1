// Stand-in for AE2's WidgetContainer, a small working replacement: only what gravityintegration calls.
package appeng.client.gui;

import appeng.client.Point;
import appeng.client.gui.style.ScreenStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;

// widgets by id; the style's "widgets" section places them
public class WidgetContainer {
    private final ScreenStyle style;
    private final Map<String, ICompositeWidget> widgets = new LinkedHashMap<>();

    public WidgetContainer(ScreenStyle style) {
        this.style = style;
    }

    public void add(String id, ICompositeWidget widget) {
        if (widgets.put(id, widget) != null) throw new IllegalStateException("Duplicate widget id " + id);
    }

    void layout(int width, int height) {
        widgets.forEach((id, w) -> {
            Point p = style.getWidgetPosition(id, width, height);
            // Only a position is applied here; AE2 also passes a style width and height to
            // setSize.
            if (p != null) w.setPosition(p);
        });
    }

    void drawBackgroundLayer(GuiGraphics g, Rect2i bounds, Point mouse) {
        for (ICompositeWidget w : widgets.values()) if (w.isVisible()) w.drawBackgroundLayer(g, bounds, mouse);
    }
}
