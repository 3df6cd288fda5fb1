/*
 * Screen for the mana battery. It draws a mana bar from the client tile's storageMana and
 * capacityMana values, and over the bar a hover readout, before the base foreground.
 */
package brain.gravityintegration.block.botania.mana.battery;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityintegration.misc.botania.ManaUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ManaBatteryScreen extends ScreenBase<ManaBatteryMenu> {
    public ManaBatteryScreen(ManaBatteryMenu container, Inventory player, Component component) {
        super(container, player);
    }

    @Override
    public ResourceLocation getTexture() {
        // Creates the same location again on every call.
        return new ResourceLocation("gravityintegration", "textures/screen/mana_battery.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // The bar sits at offset (80, 8) from the screen origin and uses the values synced through
        // ManaBatteryMenu.
        ManaUtils.renderManaBar(graphics, f_97735_ + 80, f_97736_ + 8, f_97732_.tile.storageMana, f_97732_.tile.capacityMana);
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // Uses the same position and values as the bar so the hover area matches it; the base
        // foreground is drawn after this.
        ManaUtils.renderHoveringManaBar(graphics, f_96547_, f_97735_ + 80, f_97736_ + 8, mouseX, mouseY, f_97732_.tile.storageMana, f_97732_.tile.capacityMana);
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }
}
