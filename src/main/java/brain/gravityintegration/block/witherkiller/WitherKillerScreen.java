/*
 * Draws the wither killer's background plus two 8-pixel-wide vertical bars from the synced tile
 * values. The energy bar grows upward from y 75 as the buffer fills. The work bar starts lower and
 * gets shorter as work rises toward 120.
 */
package brain.gravityintegration.block.witherkiller;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class WitherKillerScreen extends ScreenBase<WitherKillerMenu> {

    public WitherKillerScreen(WitherKillerMenu container, Inventory inventory, Component component) {
        super(container, inventory);
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(graphics, mouseX, mouseY, partialTick);

        WitherKillerTile tile = f_97732_.tile;
        // The energy fraction is scaled to 60 pixels. For example, 8,000 of 16,000 gives 30, drawn
        // from y 45 to 75.
        int value = (int) ((float) tile.energy.getStored() / tile.energy.getCapacity() * 60);
        if (value > 0) {
            ScreenApi.renderTextureRect(graphics, f_97735_ + 150, f_97736_ + 75 - value, 176, 60, 8, value);
        }

        // work / 120 is scaled to 60. At work 60 the value is 30, so the bar starts at y 45 with
        // height 30; at work 0 nothing is drawn.
        value = (int) (tile.work / 120f * 60);
        if (value > 0) {
            ScreenApi.renderTextureRect(graphics, f_97735_ + 160, f_97736_ + 15 + value, 185, 60, 8, 60 - value);
        }

    }

    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/wither_killer.png");
    }
}
