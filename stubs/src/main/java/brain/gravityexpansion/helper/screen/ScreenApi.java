// Replacement for gravityexpansion's ScreenApi, written from gravityintegration's callers.
package brain.gravityexpansion.helper.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

// blits from the current texture (a 256x256 sheet unless told otherwise)
public class ScreenApi {
    private static ResourceLocation texture;

    public static void setShaderTexture(ResourceLocation location) {
        texture = location;
    }

    public static void renderTextureRect(GuiGraphics graphics, int x, int y, float u, float v, float width, float height) {
        renderTextureRect(graphics, x, y, u, v, width, height, 256, 256);
    }

    public static void renderTextureRect(GuiGraphics graphics, int x, int y, float u, float v, float width, float height, float textureWidth, float textureHeight) {
        graphics.m_280398_(texture, x, y, 0, u, v, (int) width, (int) height, (int) textureWidth, (int) textureHeight);
    }

    public static void renderTextureRect(GuiGraphics graphics, ResourceLocation location, int x, int y, float u, float v, float width, float height) {
        setShaderTexture(location);
        renderTextureRect(graphics, x, y, u, v, width, height);
    }

    // the whole texture stretched over the rectangle
    public static void renderTextureQuad(GuiGraphics graphics, ResourceLocation location, int x, int y, int width, int height) {
        setShaderTexture(location);
        graphics.m_280398_(location, x, y, 0, 0, 0, width, height, width, height);
    }
}
