// Stand-in for Minecraft's Screen (the game is not rebuilt): widgets, clicks and tooltips work, drawing is recorded.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps widgets, focus and a tooltip for each render pass as Minecraft's Screen does, but
 * scrolling reaches no widget.
 */
public abstract class Screen implements Renderable, GuiEventListener {
    // host: whether shift counts as held
    public static boolean hostShiftDown;
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    protected Font f_96547_; // font
    public int f_96543_; // width
    public int f_96544_; // height
    private final List<GuiEventListener> children = new ArrayList<>();
    public final List<Renderable> f_169369_ = new ArrayList<>(); // renderables
    private GuiEventListener focused;
    private boolean initialized;
    private List<String> tooltip;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public final void m_6575_(Minecraft mc, int width, int height) { // init
        f_96541_ = mc;
        f_96547_ = mc.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        if (initialized) {
            children.clear();
            f_169369_.clear();
        }
        initialized = true;
        m_7856_();
    }

    protected void m_7856_() { // init
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) { // addRenderableWidget
        f_169369_.add(widget);
        children.add(widget);
        return widget;
    }

    protected <T extends Renderable> T m_169394_(T widget) { // addRenderableOnly
        f_169369_.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float pt) { // render
        for (Renderable r : f_169369_) r.m_88315_(g, mouseX, mouseY, pt);
    }

    // renderWithTooltip: render, then the tooltip set for this pass
    public void m_280264_(GuiGraphics g, int mouseX, int mouseY, float pt) {
        tooltip = null;
        m_88315_(g, mouseX, mouseY, pt);
        if (tooltip != null) g.tooltip(tooltip, mouseX, mouseY);
    }

    public void m_257959_(List<FormattedCharSequence> lines) { // setTooltipForNextRenderPass
        tooltip = new ArrayList<>();
        for (FormattedCharSequence l : lines) tooltip.add(l.getString());
    }

    public void m_257404_(Component line) { // setTooltipForNextRenderPass
        tooltip = new ArrayList<>(List.of(line.getString()));
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        for (GuiEventListener l : children) {
            if (l.m_6375_(mouseX, mouseY, button)) {
                m_7522_(l);
                return true;
            }
        }
        return false;
    }

    /**
     * Always false here, where Minecraft's Screen passes the scroll to the child under the mouse.
     */
    public boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        return false;
    }

    public boolean m_5534_(char c, int modifiers) { // charTyped
        return focused != null && focused.m_5534_(c, modifiers);
    }

    @Nullable
    public GuiEventListener m_7222_() { // getFocused
        return focused;
    }

    public void m_7522_(@Nullable GuiEventListener l) { // setFocused
        if (focused != null) focused.m_93692_(false);
        focused = l;
        if (l != null) l.m_93692_(true);
    }

    public void m_93692_(boolean f) {
    }

    public boolean m_93696_() {
        return false;
    }

    public void m_86600_() { // tick
    }

    public void m_7861_() { // removed
    }

    /**
     * Reads only hostShiftDown, where Minecraft checks the left and right shift keys.
     */
    public static boolean m_96638_() { // hasShiftDown
        return hostShiftDown;
    }
}
