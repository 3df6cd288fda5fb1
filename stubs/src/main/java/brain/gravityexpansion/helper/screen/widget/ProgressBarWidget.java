// Replacement for gravityexpansion's ProgressBarWidget, written from gravityintegration's callers.
package brain.gravityexpansion.helper.screen.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.DoubleSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// draws the part of its bar texture that the progress (0..1) covers; its hover lines show as a tooltip
public class ProgressBarWidget implements Renderable {
    public enum BarDirection { LEFT_TO_RIGHT, DOWN_TO_UP, UP_TO_DOWN }

    private final int x, y, width, height;
    private int u, v;
    private ResourceLocation texture;
    private DoubleSupplier progress = () -> 0;
    private BarDirection direction = BarDirection.LEFT_TO_RIGHT;
    private Consumer<List<Component>> onHover;

    private ProgressBarWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static ProgressBarWidget create(int x, int y, int width, int height) {
        return new ProgressBarWidget(x, y, width, height);
    }

    public ProgressBarWidget setTextureBarPos(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public ProgressBarWidget setBarTexture(ResourceLocation texture) {
        this.texture = texture;
        return this;
    }

    public ProgressBarWidget setProgressProvider(DoubleSupplier progress) {
        this.progress = progress;
        return this;
    }

    public ProgressBarWidget setDirection(BarDirection direction) {
        this.direction = direction;
        return this;
    }

    public ProgressBarWidget onHover(Consumer<List<Component>> onHover) {
        this.onHover = onHover;
        return this;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        double p = Math.max(0, Math.min(1, progress.getAsDouble()));
        if (direction == BarDirection.LEFT_TO_RIGHT) {
            int w = (int) (width * p);
            if (w > 0) graphics.m_280398_(texture, x, y, 0, u, v, w, height, 256, 256);
        } else {
            int h = (int) (height * p);
            int dy = direction == BarDirection.DOWN_TO_UP ? height - h : 0;
            if (h > 0) graphics.m_280398_(texture, x, y + dy, 0, u, v + dy, width, h, 256, 256);
        }
        if (onHover != null && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
            List<Component> lines = new ArrayList<>();
            onHover.accept(lines);
            if (!lines.isEmpty()) graphics.m_280666_(Minecraft.m_91087_().f_91062_, lines, mouseX, mouseY);
        }
    }
}
