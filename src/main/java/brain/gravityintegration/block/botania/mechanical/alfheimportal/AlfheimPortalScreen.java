/*
 * Draws the portal's screen: a mana bar fed by the tile's synced storageMana and capacityMana, an
 * indicator button whose sprite and tooltip follow the open state, and background overlays.
 * m_7856_ builds the widgets once. m_181908_ and renderBackground read the tile's started flag on
 * each call, so the display follows whatever the menu last synced.
 */
package brain.gravityintegration.block.botania.mechanical.alfheimportal;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityexpansion.helper.utils.NumberUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AlfheimPortalScreen extends ScreenBase<AlfheimPortalMenu> {
    private ButtonWidget indicator;

    public AlfheimPortalScreen(AlfheimPortalMenu container, Inventory player, Component component) {
        super(container, player);
        this.f_97727_ = 165;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // The fill ratio is a double division, e.g. 250000 / 1000000 gives 0.25, and the hover
        // line shows both numbers formatted.
        m_169394_(ProgressBarWidget.create(this.f_97735_ + 14, this.f_97736_ + 61, 145, 6)
                .setTextureBarPos(0, 167)
                .setBarTexture(this.getTexture())
                .setProgressProvider(() -> (double) f_97732_.tile.storageMana / f_97732_.tile.capacityMana)
                .onHover(lines -> lines.add(Component.m_237110_("tooltip.gravityintegration.mana.storage.ratio",
                        NumberUtils.formatInt(f_97732_.tile.storageMana), NumberUtils.formatInt(f_97732_.tile.capacityMana)))));

        // The indicator sits at x offset 148 (125 + 18 + 5), to the right of the output slot. Its
        // drawn sprite comes from setLockedTexturePosition, which m_181908_ later switches between
        // columns 226 and 242.
        indicator = this.m_169394_(ButtonWidget.create(this.f_97735_ + 125 + 18 + 5, this.f_97736_ + 25 + 1, 14, 14)
                .setLocked(true).setTextureSize(14, 14)
                .setSprite(new ResourceLocation("gravityintegration", "textures/screen/me_alfheim_portal.png"), 256, 256)
                .setLockedTexturePosition(226, 0).onHover(event -> {
                    // The 4 and 1000000 shown here are literals matching the tile's 4 mana per
                    // tick and its 1000000 capacity. They are not read from the tile, so both
                    // places must change together.
                    if (f_97732_.tile.started) {
                        event.add(Component.m_237115_("tooltip.gravityintegration.alfheim_portal.opened"));
                        event.add(Component.m_237110_("tooltip.gravityintegration.alfheim_portal.opened.usage", NumberUtils.formatInt(4)));
                    } else {
                        event.add(Component.m_237115_("tooltip.gravityintegration.alfheim_portal.closed"));
                        event.add(Component.m_237110_("tooltip.gravityintegration.alfheim_portal.closed.condition", NumberUtils.formatInt(1000000)));
                    }
                }));
    }

    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/mechanical_alfheim_portal.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // The 16x15 overlay taken from texture (178, 0) is drawn only while the portal is open.
        if (f_97732_.tile.started)
            ScreenApi.renderTextureRect(graphics, this.f_97735_ + 99, this.f_97736_ + 25, 178, 0, 16.0F, 15.0F);

        // Picks the 55x6 strip at texture v 18 when the compared setting equals "ru_ru", and
        // otherwise v 24.
        ScreenApi.renderTextureRect(graphics, this.f_97735_ + 60, this.f_97736_ + 72, 176, this.f_96541_.f_91066_.f_92075_.equals("ru_ru") ? 18 : 24, 55.0F, 6.0F);
    }

    @Override
    protected void m_181908_() {
        // Runs on each m_181908_ call: sprite column 242 when open and 226 when closed, matching
        // the initial 226 set in m_7856_.
        indicator.setLockedTexturePosition(f_97732_.tile.started ? 242 : 226, 0);
        super.m_181908_();
    }
}
