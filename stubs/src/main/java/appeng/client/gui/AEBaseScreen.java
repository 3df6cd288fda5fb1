// Stand-in for AE2's AEBaseScreen, a small working replacement: only what gravityintegration calls.
package appeng.client.gui;

import appeng.client.Point;
import appeng.client.gui.style.Blitter;
import appeng.client.gui.style.ScreenStyle;
import appeng.client.gui.widgets.SettingToggleButton;
import appeng.menu.AEBaseMenu;
import appeng.menu.SlotSemantic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

// size, background, slot and widget positions come from the screen style
public abstract class AEBaseScreen<T extends AEBaseMenu> extends AbstractContainerScreen<T> {
    protected final ScreenStyle style;
    protected final WidgetContainer widgets;
    private final List<SettingToggleButton<?>> leftToolbar = new ArrayList<>();

    public AEBaseScreen(T menu, Inventory playerInventory, Component title, ScreenStyle style) {
        super(menu, playerInventory, title);
        this.style = style;
        this.widgets = new WidgetContainer(style);
        Blitter bg = style.getBackground();
        if (bg != null) {
            f_97726_ = bg.getSrcWidth();
            f_97727_ = bg.getSrcHeight();
        }
    }

    @Override
    protected void m_7856_() { // init
        super.m_7856_();
        Map<SlotSemantic, Integer> counts = new HashMap<>();
        for (Slot slot : f_97732_.f_38839_) {
            SlotSemantic sem = f_97732_.getSlotSemantic(slot);
            if (sem == null) continue;
            int i = counts.merge(sem, 1, Integer::sum) - 1;
            Point p = style.getSlotPosition(sem.id(), i, f_97726_, f_97727_);
            if (p != null) {
                slot.f_40220_ = p.getX();
                slot.f_40221_ = p.getY();
            }
        }
        widgets.layout(f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) { // render
        updateBeforeRender();
        // Only the container screen's own render runs after the update hook; unlike AE2's screen,
        // this stub draws no darkened backdrop and no tooltips, not even for a hovered slot.
        super.m_88315_(g, mouseX, mouseY, partialTicks);
    }

    protected void updateBeforeRender() {
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTicks, int mouseX, int mouseY) { // renderBg
        drawBG(g, f_97735_, f_97736_, mouseX, mouseY, partialTicks);
    }

    public void drawBG(GuiGraphics guiGraphics, int offsetX, int offsetY, int mouseX, int mouseY, float partialTicks) {
        Blitter bg = style.getBackground();
        if (bg != null) bg.dest(offsetX, offsetY).blit(guiGraphics);
        widgets.drawBackgroundLayer(guiGraphics, new Rect2i(offsetX, offsetY, f_97726_, f_97727_),
                new Point(mouseX - offsetX, mouseY - offsetY));
        int y = offsetY + 8;
        for (SettingToggleButton<?> b : leftToolbar) {
            if (!b.isVisible()) continue;
            b.setPosition(offsetX - 18, y);
            y += 18;
            b.render(guiGraphics);
        }
    }

    protected <B extends SettingToggleButton<?>> B addToLeftToolbar(B button) {
        leftToolbar.add(button);
        return button;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        for (SettingToggleButton<?> b : leftToolbar) {
            if (b.isVisible() && b.isMouseOver(mouseX, mouseY)) {
                b.onPress(f_97732_.getPlayer());
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }
}
