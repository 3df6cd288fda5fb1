// Stand-in for AE2's Blitter, a small working replacement: only what gravityintegration calls.
package appeng.client.gui.style;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

// a rectangle of a texture and where it goes on screen
public final class Blitter {
    private final ResourceLocation texture;
    private int u, v, w, h, x, y;

    public Blitter(ResourceLocation texture, int u, int v, int w, int h) {
        this.texture = texture;
        src(u, v, w, h);
    }

    public Blitter copy() {
        return new Blitter(texture, u, v, w, h).dest(x, y);
    }

    public Blitter src(int u, int v, int w, int h) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.h = h;
        return this;
    }

    public Blitter dest(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public int getSrcX() {
        return u;
    }

    public int getSrcY() {
        return v;
    }

    public int getSrcWidth() {
        return w;
    }

    public int getSrcHeight() {
        return h;
    }

    public void blit(GuiGraphics g) {
        g.m_280218_(texture, x, y, u, v, w, h);
    }
}
