/*
 * Draws the mana pool GUI on a 165-pixel-tall panel. A wide bar shows stored mana against
 * capacity, with a hover tooltip giving both numbers. A label is cut from the texture according to
 * the client's language.
 */
package brain.gravityintegration.block.botania.mechanical.manapool;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityexpansion.helper.utils.NumberUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class ManaPoolScreen extends ScreenBase<ManaPoolMenu> {

    public ManaPoolScreen(ManaPoolMenu container, Inventory player, Component component) {
        super(container, player);

        this.f_97727_ = 165;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // The fill fraction is stored mana over capacity as a double; for example, 1,500,000 of
        // 3,000,000 fills half of the 145-pixel bar. The filled image comes from texture position
        // (0, 167).
        this.m_169394_(ProgressBarWidget.create(this.f_97735_ + 14, this.f_97736_ + 58, 145, 6)
                .setTextureBarPos(0, 167)
                .setBarTexture(getTexture())
                .setProgressProvider(() -> (double) this.f_97732_.tile.storageMana / this.f_97732_.tile.capacityMana)
                .onHover(lines -> lines.add(Component.m_237110_("tooltip.gravityintegration.mana.storage.ratio",
                        NumberUtils.formatInt(this.f_97732_.tile.storageMana), NumberUtils.formatInt(this.f_97732_.tile.capacityMana)))));
    }

    @NotNull
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration","textures/screen/mechanical_mana_pool.png");
    }

    @Override
    protected void renderBackground(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // Localized label: the Russian variant sits at the top of the texture row
        ScreenApi.renderTextureRect(graphics, this.f_97735_ + 60, this.f_97736_ + 70, 176,
                this.f_96541_.f_91066_.f_92075_.equals("ru_ru") ? 0 : 8, 55, 8);

        super.renderBackground(graphics, mouseX, mouseY, pt);
    }
}
