/*
 * Draws the agglomeration menu: a progress bar that fills from bottom to top and a mana bar near
 * the right edge, both reading values synced onto the menu's tile. The mana bar's hover tooltip is
 * drawn before the base foreground.
 */
package brain.gravityintegration.block.botania.mechanical.agglomeration;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityintegration.misc.botania.ManaUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AgglomerationScreen extends ScreenBase<AgglomerationMenu> {
    public AgglomerationScreen(AgglomerationMenu container, Inventory player, Component component) {
        super(container, player);
        // The GUI is 195 pixels tall, so the player inventory placed from y 113 fits.
        f_97727_ = 195;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // A 30 by 25 bar whose filled texture sits just right of the background in the same file
        // (x equals the image width, y is 0). Progress 0..100 maps to 0..1, so 50 fills half.
        m_169394_(ProgressBarWidget.create(f_97735_ + 73, f_97736_ + 51, 30, 25)
                .setBarTexture(getTexture())
                .setTextureBarPos(f_97726_, 0)
                .setDirection(ProgressBarWidget.BarDirection.DOWN_TO_UP)
                .setProgressProvider(() -> f_97732_.tile.progress / 100f));
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/mechanical_agglomeration_plate.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // Drawn 24 pixels in from the right edge and 26 down; renderForeground uses the same
        // position, so the hover area matches the drawn bar.
        ManaUtils.renderManaBar(graphics, f_97735_ + f_97726_ - 24, f_97736_ + 26, f_97732_.tile.storageMana, f_97732_.tile.capacityMana);
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        ManaUtils.renderHoveringManaBar(graphics, f_96547_, f_97735_ + f_97726_ - 24, f_97736_ + 26, mouseX, mouseY, f_97732_.tile.storageMana, f_97732_.tile.capacityMana);
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }
}
