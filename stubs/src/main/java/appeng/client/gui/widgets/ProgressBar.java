// Stand-in for AE2's ProgressBar, a small working replacement: only what gravityintegration calls.
package appeng.client.gui.widgets;

import appeng.client.Point;
import appeng.client.gui.ICompositeWidget;
import appeng.client.gui.style.Blitter;
import appeng.menu.interfaces.IProgressProvider;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;

// draws the filled part of its image: from the bottom up (VERTICAL) or left to right (HORIZONTAL)
public class ProgressBar implements ICompositeWidget {
    private final IProgressProvider source;
    private final Blitter blitter;
    private final Direction layout;
    private Point position = new Point(0, 0);

    public ProgressBar(IProgressProvider source, Blitter blitter, Direction dir) {
        this.source = source;
        this.blitter = blitter;
        this.layout = dir;
    }

    @Override
    public void setPosition(Point position) {
        this.position = position;
    }

    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public Rect2i getBounds() {
        return new Rect2i(position.getX(), position.getY(), blitter.getSrcWidth(), blitter.getSrcHeight());
    }

    @Override
    public void drawBackgroundLayer(GuiGraphics g, Rect2i bounds, Point mouse) {
        int max = source.getMaxProgress();
        if (max <= 0) return;
        int cur = Math.max(0, Math.min(source.getCurrentProgress(), max));
        int u = blitter.getSrcX(), v = blitter.getSrcY(), w = blitter.getSrcWidth(), h = blitter.getSrcHeight();
        int x = bounds.m_110085_() + position.getX(), y = bounds.m_110086_() + position.getY();
        if (layout == Direction.VERTICAL) {
            int fill = h * cur / max;
            blitter.copy().src(u, v + h - fill, w, fill).dest(x, y + h - fill).blit(g);
        } else {
            blitter.copy().src(u, v, w * cur / max, h).dest(x, y).blit(g);
        }
    }

    public enum Direction {
        HORIZONTAL, VERTICAL
    }
}
