// Stand-in for Minecraft's AbstractWidget (the game is not rebuilt): position, size, visibility and clicks work.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    protected int f_93618_; // width
    protected int f_93619_; // height
    private int x;
    private int y;
    protected Component f_93614_; // message
    protected boolean f_93622_; // isHovered
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    private boolean focused;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        f_93618_ = width;
        f_93619_ = height;
        f_93614_ = message;
    }

    public int m_252754_() { // getX
        return x;
    }

    public int m_252907_() { // getY
        return y;
    }

    public void m_252865_(int x) { // setX
        this.x = x;
    }

    public void m_253211_(int y) { // setY
        this.y = y;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float pt) { // render
        if (!f_93624_) return;
        // Goes through m_5953_, which also needs active, so an inactive widget never counts as
        // hovered; Minecraft sets hover from the bounds alone.
        f_93622_ = m_5953_(mouseX, mouseY);
        m_87963_(g, mouseX, mouseY, pt);
    }

    protected abstract void m_87963_(GuiGraphics g, int mouseX, int mouseY, float pt); // renderWidget

    protected abstract void m_168797_(NarrationElementOutput output); // updateWidgetNarration

    public boolean m_274382_() { // isHovered
        return f_93622_;
    }

    public boolean m_5953_(double mouseX, double mouseY) { // isMouseOver
        return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        if (button != 0 || !m_5953_(mouseX, mouseY)) return false;
        // No click sound is played before onClick, unlike Minecraft.
        m_5716_(mouseX, mouseY);
        return true;
    }

    public void m_5716_(double mouseX, double mouseY) { // onClick
    }

    public void m_93692_(boolean focused) { // setFocused
        this.focused = focused;
    }

    public boolean m_93696_() { // isFocused
        return focused;
    }
}
