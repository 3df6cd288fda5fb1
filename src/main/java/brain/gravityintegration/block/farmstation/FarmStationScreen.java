/*
 * Client screen for the farm station: it draws the background and an energy bar from the synced
 * energy, and asks the server for the farm loot list if the client has not loaded it.
 */
package brain.gravityintegration.block.farmstation;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityintegration.block.farmstation.loot.FarmLootLoader;
import brain.gravityintegration.block.farmstation.network.FarmLootRequestPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FarmStationScreen extends ScreenBase<FarmStationMenu> {

    private final ResourceLocation background = new ResourceLocation("gravityintegration", "textures/screen/wood_farm_station.png");

    public FarmStationScreen(FarmStationMenu container, Inventory inv, Component name) {
        super(container, inv);
        this.f_97726_ = 363;
        this.f_97727_ = 264;
        // The input slots' check depends on the loot list, so it is requested when the screen
        // opens if it is not yet loaded.
        if (!FarmLootLoader.loaded) GravityExpansion.sendToServer(new FarmLootRequestPacket());
    }

    @Override
    protected void renderBackground(GuiGraphics gr, int mouseX, int mouseY, float partialTick) {
        // The background is a 363×264 region of a 384×288 texture.
        gr.m_280398_(background, f_97735_, f_97736_, 0, 0, 0, f_97726_, f_97727_, 384, 288);

        BigEnergyStorage energy = this.f_97732_.tile.getEnergy();
        if (energy.getStored() > 0) {
            // The bar is up to 44 pixels tall, scaled by fill; a quarter-full store gives 11.
            int i = (int) (44f * energy.getStored() / energy.getCapacity());
            if (i > 0) {
                // Drawn upward from y 146, taking the bottom i pixels of the bar strip at u 375 so
                // it fills from the bottom.
                gr.m_280398_(background, f_97735_ + 340, f_97736_+ 146 - i, 0, 375, 44 - i, 9, i, 384, 288);
            }
        }
    }

    @Override
    public ResourceLocation getTexture() {
        return null;
    }
}
