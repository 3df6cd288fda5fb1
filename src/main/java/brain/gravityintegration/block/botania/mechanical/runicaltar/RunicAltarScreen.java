/*
 * Draws the runic altar window, 206 pixels tall, with a mana bar and a lock toggle. The bar reads
 * the synced current and capacity mana from the menu's tile, and hovering over it shows both
 * numbers. Two buttons share one spot and both send button 0, which the menu turns into a lock
 * toggle. On each tick only one of them is visible, chosen by whether the output slot shows a
 * ghost item.
 */
package brain.gravityintegration.block.botania.mechanical.runicaltar;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityexpansion.helper.utils.NumberUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RunicAltarScreen extends ScreenBase<RunicAltarMenu> {

    private ButtonWidget lockButton;
    private ButtonWidget unlockButton;

    public RunicAltarScreen(RunicAltarMenu container, Inventory player, Component component) {
        super(container, player);
        f_97727_ = 206;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        ResourceLocation texture = getTexture();
        m_169394_(ProgressBarWidget.create(f_97735_ + 14, f_97736_ + 102, 145, 6)
                .setTextureBarPos(0, 208)
                .setBarTexture(texture)
                .setProgressProvider(() -> {
                    var tile = f_97732_.tile;
                    // Zero capacity returns 0 instead of dividing by zero. With 2,500 of 10,000
                    // mana the bar is a quarter full.
                    if (tile.capacityMana == 0) return 0;
                    return (double) tile.getCurrentMana() / tile.capacityMana;
                })
                .onHover(tips -> tips.add(Component.m_237110_("tooltip.gravityintegration.mana.storage.ratio",
                        NumberUtils.formatInt(f_97732_.tile.getCurrentMana()), NumberUtils.formatInt(f_97732_.tile.capacityMana)))));

        // This button is shown while the output slot has no ghost item. It differs from
        // unlockButton only in its texture region.
        lockButton = m_142416_(ButtonWidget.create(f_97735_ + 105, f_97736_ + 11, 8, 9, () ->
                f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 0))
                .setSprite(texture, 256, 256)
                .setTextureSize(8, 9)
                .setAllTexturePosition(187, 16)
                .onHover(event -> event.add(Component.m_237115_("tooltip.gravityintegration.recipe.lock"))));
        unlockButton = m_142416_(ButtonWidget.create(f_97735_ + 105, f_97736_ + 11, 8, 9, () ->
                f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 0))
                .setSprite(texture, 256, 256)
                .setTextureSize(8, 9)
                .setAllTexturePosition(178, 16)
                .onHover(event -> event.add(Component.m_237115_("tooltip.gravityintegration.recipe.lock"))));

    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/mechanical_runic_altar.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // The 16 by 15 patch is drawn only when the tile reports some mana capacity, and it is
        // drawn before the superclass background.
        if (f_97732_.tile.capacityMana > 0) {
            ScreenApi.renderTextureRect(graphics, f_97735_ + 110, f_97736_ + 47, 178, 0, 16, 15);
        }
        super.renderBackground(graphics, mouseX, mouseY, pt);
    }

    @Override
    protected void m_181908_() {
        // Exactly one of the two buttons is visible at a time. The output ghost item follows the
        // tile's selected recipe through the menu.
        lockButton.f_93624_ = f_97732_.outputSlot.getGhostItem().m_41619_();
        unlockButton.f_93624_ = !lockButton.f_93624_;
    }
}
