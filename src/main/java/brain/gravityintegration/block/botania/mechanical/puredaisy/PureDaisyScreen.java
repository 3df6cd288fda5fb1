/*
 * Draws the pure daisy machine's 235 by 171 window with one progress bar per task. Bars for tasks
 * 0-3 sit beside the left input column and bars for tasks 4-7 beside the right one. Each bar reads
 * the synced ticks from the menu's tile and fills as the count falls from 150 to 0. An extra
 * texture patch is drawn when the tile is upgraded.
 */
package brain.gravityintegration.block.botania.mechanical.puredaisy;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PureDaisyScreen extends ScreenBase<PureDaisyMenu> {

    public PureDaisyScreen(PureDaisyMenu container, Inventory player, Component component) {
        super(container, player);
        f_97726_ = 235;
        f_97727_ = 171;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        ResourceLocation texture = getTexture();
        var tile = f_97732_.tile;
        for (int y = 0; y < 4; y++) {
            int finalY = y;
            // Progress is 1 minus ticks/150. With 150 ticks left the bar is at 0, with 75 it is at
            // 0.5, and a finished task still waiting for output space stays full at 1.
            m_169394_(
                    ProgressBarWidget.create(f_97735_ + 32, f_97736_ + 11 + y * 18, 52, 11)
                            .setTextureBarPos(4, 173)
                            .setBarTexture(texture)
                            .setProgressProvider(() -> {
                                if (tile.progressTasks[finalY] == null) {
                                    return 0;
                                } else {
                                    return 1 - tile.progressTasks[finalY].ticks / 150.0;
                                }
                            }));
        }
        for (int y = 0; y < 4; y++) {
            // Adding 4 makes these bars read tasks 4-7, which match the right input column.
            int finalY = y + 4;
            m_169394_(
                    ProgressBarWidget.create(f_97735_ + 154, f_97736_ + 11 + y * 18, 52, 11)
                            .setTextureBarPos(4, 173)
                            .setBarTexture(texture)
                            .setProgressProvider(() -> {
                                if (tile.progressTasks[finalY] == null) {
                                    return 0;
                                } else {
                                    return 1 - tile.progressTasks[finalY].ticks / 150.0;
                                }
                            }));
        }
    }

    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/mechanical_pure_daisy.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // The upgraded flag comes from the tile's data packet, not from the menu's sync list.
        if (f_97732_.tile.upgraded) {
            ScreenApi.renderTextureRect(graphics, f_97735_ + 109, f_97736_ + 44, 237, 2, 18, 8);
        }
    }
}
