/*
 * The client screen for the Gaia killer menu. When m_7856_ runs, it adds two progress bars that
 * read the tile on each draw: a vertical mana gauge with a stored/capacity tooltip, and a large
 * craft-progress overlay. While an input slot is empty and hovered, it shows a wrapped hint before
 * the base foreground is drawn.
 */
package brain.gravityintegration.block.botania.gaia_killer;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityexpansion.helper.utils.NumberUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class GaiaKillerScreen extends ScreenBase<GaiaKillerMenu> {
    public GaiaKillerScreen(GaiaKillerMenu container, Inventory player, Component component) {
        super(container, player);

        // The GUI area is 177 by 174 pixels; the widget and hint positions below are offsets from
        // its top-left corner.
        this.f_97726_ = 177;
        this.f_97727_ = 174;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        final ResourceLocation texture = getTexture();
        final GaiaKillerTile tile = this.f_97732_.tile;

        // Mana gauge whose fill is storageMana / capacityMana; for example, 2,500,000 of a
        // 10,000,000 capacity fills a quarter. The tooltip shows both numbers formatted.
        this.m_169394_(ProgressBarWidget.create(f_97735_ + 45, f_97736_ + 28, 10, 38)
                .setTextureBarPos(3, 175).setBarTexture(texture)
                .setProgressProvider(() -> tile.storageMana / (double) tile.capacityMana)
                .setDirection(ProgressBarWidget.BarDirection.UP_TO_DOWN)
                .onHover(tips -> tips.add(Component.m_237110_("tooltip.gravityintegration.mana.storage.ratio",
                        NumberUtils.formatInt(tile.storageMana),
                        NumberUtils.formatInt(tile.capacityMana))))
        );

        // The progress overlay fill is craftProcess / getWorkTime; for example, 600 of 1200 is
        // half. The idle value -1 gives -1/1200.
        this.m_169394_(ProgressBarWidget.create(f_97735_ + 4, f_97736_ + 5, 90, 78)
                .setTextureBarPos(104, 174).setBarTexture(texture)
                .setProgressProvider(() -> tile.craftProcess / (double) tile.getWorkTime())
                .setDirection(ProgressBarWidget.BarDirection.DOWN_TO_UP)
        );
    }

    public ResourceLocation getTexture(){
        return new ResourceLocation("gravityintegration", "textures/screen/gaia_killer.png");
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.drawDescription(graphics, mouseX, mouseY, 0, "tooltip.gravityintegration.gaia_killer.item");
        this.drawDescription(graphics, mouseX, mouseY, 1, "tooltip.gravityintegration.gaia_killer.sword");

        super.renderForeground(graphics, mouseX, mouseY, partialTick);
    }

    // shows a hint over an input slot while it is empty
    private void drawDescription(GuiGraphics graphics, int mouseX, int mouseY, int slotId, String key) {
        // Slot ids are menu indices; 0 and 1 are the ingot and sword inputs because the menu adds
        // them first.
        final Slot slot = this.f_97732_.m_38853_(slotId);
        if (!slot.m_6657_()) {
            final int x = f_97735_ + slot.f_40220_;
            final int y = f_97736_ + slot.f_40221_;
            // The bounds are inclusive, so the hover box spans 17 pixels from the slot's corner;
            // the hint wraps at width 100.
            if (mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 16) {
                graphics.m_280245_(f_96547_, f_96547_.m_92923_(Component.m_237115_(key), 100), mouseX, mouseY);
            }
        }
    }
}
