/*
 * Draws the apothecary screen: a crafting progress bar, and a bar with hover text for the tank's
 * contents drawn through ManaUtils' mana-bar helpers. All of these read values the menu syncs.
 */
package brain.gravityintegration.block.botania.mechanical.apothecary;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityintegration.misc.botania.ManaUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ApothecaryScreen extends ScreenBase<ApothecaryMenu> {
    public ApothecaryScreen(ApothecaryMenu container, Inventory player, Component component) {
        super(container, player);
        this.f_97726_ = 196;
        this.f_97727_ = 195;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Progress is shown as progress / 100, matching the tile's 100-tick craft, so 25 fills a
        // quarter of the 22x16 bar. The bar graphic is taken from the texture at x equal to
        // f_97726_ (196).
        m_169394_(ProgressBarWidget.create(this.f_97735_ + 87, this.f_97736_ + 64, 22, 16)
                .setBarTexture(this.getTexture())
                .setTextureBarPos(this.f_97726_, 0)
                .setProgressProvider(() -> (float) f_97732_.tile.progress / 100.0F));
    }

    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/mechanical_apothecary.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // Draws the tank's amount against its 8000 capacity with the mana-bar helper, at x offset
        // f_97726_ - 24.
        ManaUtils.renderManaBar(graphics, this.f_97735_ + this.f_97726_ - 24, this.f_97736_ + 26, f_97732_.tile.fluidTank.getFluidAmount(), f_97732_.tile.fluidTank.getCapacity());
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // Hover text for the same bar is drawn before the parent's foreground, using the same
        // position and tank values as renderBackground.
        ManaUtils.renderHoveringManaBar(graphics, this.f_96547_, this.f_97735_ + this.f_97726_ - 24, this.f_97736_ + 26, mouseX, mouseY, f_97732_.tile.fluidTank.getFluidAmount(), f_97732_.tile.fluidTank.getCapacity());
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }
}
