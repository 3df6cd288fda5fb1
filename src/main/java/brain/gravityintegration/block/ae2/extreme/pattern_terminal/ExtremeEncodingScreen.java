/*
 * AE2 screen for the extreme pattern encoding terminal. The constructor adds a single, always
 * visible mode tab for 9x9 crafting patterns. init places a small Encode button at the position
 * the screen style gives for "encodePattern". Pressing the button calls the menu's encode().
 */
package brain.gravityintegration.block.ae2.extreme.pattern_terminal;

import appeng.client.Point;
import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.style.ScreenStyle;

import brain.gravityintegration.block.ae2.extreme.pattern_terminal.panel.EncodingModePanel;
import brain.gravityintegration.init.GIItems;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ExtremeEncodingScreen extends AEBaseScreen<ExtremeEncodingMenu> {

    public ExtremeEncodingScreen(ExtremeEncodingMenu menu, Inventory playerInventory, Component title, ScreenStyle style) {
        super(menu, playerInventory, title, style);
        // the 9x9 crafting mode, shown as its tab
        EncodingModePanel craftingPanel = new EncodingModePanel(this, widgets) {
            @Override
            public ItemStack getTabIconItem() {
                // Builds a new extreme pattern stack on every call; the same method also supplies
                // the icon drawn below.
                return new ItemStack(GIItems.EXTREME_PATTERN.get());
            }

            @Override
            public Component getTabTooltip() {
                return Component.m_237115_("gui.gravityintegration.extreme_crafting_pattern");
            }

            @Override
            public void drawBackgroundLayer(GuiGraphics guiGraphics, Rect2i bounds, Point mouse) {
                // Draws the icon item at the bounds origin moved by the panel's own x and y.
                guiGraphics.m_280256_(getTabIconItem(), bounds.m_110085_() + x, bounds.m_110086_() + y, 0);
            }
        };
        // This is the only mode panel added, so it starts visible.
        craftingPanel.setVisible(true);
        this.widgets.add("craftingPatternMode", craftingPanel);
    }

    @Override
    protected void m_7856_() {
        // Called first so the base layout and origin fields are set before the button position is
        // computed.
        super.m_7856_();
        // Looks up the style's "encodePattern" position using the two size fields.
        Point pos = style.getWidgetPosition("encodePattern", f_97726_, f_97727_);
        // A 12 by 12 button at that offset from the screen origin; each press calls encode() on
        // the menu.
        this.m_142416_(new Button.Builder(Component.m_237115_("gui.ae2.Encode"), button -> f_97732_.encode())
                .m_252794_(f_97735_ + pos.getX(), f_97736_ + pos.getY()).m_253046_(12, 12).m_253136_());
    }
}
