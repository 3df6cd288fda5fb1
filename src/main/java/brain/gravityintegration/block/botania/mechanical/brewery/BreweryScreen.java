/*
 * Draws the brewery GUI on a 192-pixel-tall panel. A brewing arrow is driven by the tile's
 * progress, and a mana gauge with a hover tooltip sits near the right edge. Both read the values
 * BreweryMenu keeps in sync.
 */
package brain.gravityintegration.block.botania.mechanical.brewery;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityintegration.misc.botania.ManaUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class BreweryScreen extends ScreenBase<BreweryMenu> {

    public BreweryScreen(BreweryMenu container, Inventory player, Component component) {
        super(container, player);

        this.f_97727_ = 192;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // The filled arrow is taken from the texture just right of the panel, at x equal to the
        // panel width and y 0. Progress runs from 0 to 100, so dividing by 100 gives the fill
        // fraction; for example, progress 50 draws half of the 22-pixel arrow.
        this.m_169394_(ProgressBarWidget.create(this.f_97735_ + 96, this.f_97736_ + 48, 22, 16)
                .setBarTexture(getTexture())
                .setTextureBarPos(f_97726_, 0)
                .setProgressProvider(() -> this.f_97732_.tile.progress / 100.F));
    }

    @NotNull
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration","textures/screen/mechanical_brewery_stand.png");
    }

    @Override
    protected void renderBackground(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        ManaUtils.renderManaBar(graphics, this.f_97735_ + this.f_97726_ - 24, this.f_97736_ + 26,
                this.f_97732_.tile.storageMana, this.f_97732_.tile.capacityMana);
    }

    @Override
    protected void renderForeground(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // The tooltip covers the same rectangle as the background bar, 24 pixels in from the
        // panel's right edge and 26 down, and is drawn before the base class draws its own
        // foreground.
        ManaUtils.renderHoveringManaBar(graphics, this.f_96547_,
                this.f_97735_ + this.f_97726_ - 24, this.f_97736_ + 26, mouseX, mouseY,
                this.f_97732_.tile.storageMana, this.f_97732_.tile.capacityMana);
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }
}
