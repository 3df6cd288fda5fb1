// Replacement for gravityexpansion's ButtonWidget, written from gravityintegration's callers.
package brain.gravityexpansion.helper.screen.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// a sprite button: runs its action on click unless locked; its hover lines show as a tooltip
public class ButtonWidget extends AbstractWidget {
    private final Runnable onPress;
    private ResourceLocation sprite;
    private int sheetWidth = 256, sheetHeight = 256, textureWidth, textureHeight, u, v, lockedU, lockedV;
    private boolean locked;
    private Consumer<List<Component>> onHover;

    private ButtonWidget(int x, int y, int width, int height, Runnable onPress) {
        super(x, y, width, height, Component.m_237119_());
        textureWidth = width;
        textureHeight = height;
        this.onPress = onPress;
    }

    public static ButtonWidget create(int x, int y, int width, int height) {
        return new ButtonWidget(x, y, width, height, null);
    }

    public static ButtonWidget create(int x, int y, int width, int height, Runnable onPress) {
        return new ButtonWidget(x, y, width, height, onPress);
    }

    public ButtonWidget setSprite(ResourceLocation sprite, int sheetWidth, int sheetHeight) {
        this.sprite = sprite;
        this.sheetWidth = sheetWidth;
        this.sheetHeight = sheetHeight;
        return this;
    }

    public ButtonWidget setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    public ButtonWidget setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public ButtonWidget setLockedTexturePosition(int u, int v) {
        lockedU = u;
        lockedV = v;
        return this;
    }

    public ButtonWidget setAllTexturePosition(int u, int v) {
        this.u = lockedU = u;
        this.v = lockedV = v;
        return this;
    }

    public ButtonWidget onHover(Consumer<List<Component>> onHover) {
        this.onHover = onHover;
        return this;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (sprite != null)
            graphics.m_280398_(sprite, m_252754_(), m_252907_(), 0, locked ? lockedU : u, locked ? lockedV : v, textureWidth, textureHeight, sheetWidth, sheetHeight);
        if (onHover != null && f_93622_) {
            List<Component> lines = new ArrayList<>();
            onHover.accept(lines);
            if (!lines.isEmpty()) graphics.m_280666_(Minecraft.m_91087_().f_91062_, lines, mouseX, mouseY);
        }
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        if (!locked && onPress != null) onPress.run();
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}
