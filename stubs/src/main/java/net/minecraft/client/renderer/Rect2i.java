// Stand-in for Minecraft's Rect2i (the game is not rebuilt): only what gravityintegration and the AE2 stand-in call.
package net.minecraft.client.renderer;

public class Rect2i {
    private final int x, y;

    public Rect2i(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
    }

    public int m_110085_() { // getX
        return x;
    }

    public int m_110086_() { // getY
        return y;
    }
}
