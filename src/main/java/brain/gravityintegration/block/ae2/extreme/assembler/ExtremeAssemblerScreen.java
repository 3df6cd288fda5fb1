/*
 * AE2 upgradeable screen for the extreme assembler that adds a vertical progress bar widget to the
 * base layout.
 */
package brain.gravityintegration.block.ae2.extreme.assembler;

import appeng.client.gui.implementations.UpgradeableScreen;
import appeng.client.gui.style.ScreenStyle;
import appeng.client.gui.widgets.ProgressBar;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ExtremeAssemblerScreen extends UpgradeableScreen<ExtremeAssemblerMenu> {

    public ExtremeAssemblerScreen(ExtremeAssemblerMenu menu, Inventory playerInventory, Component title, ScreenStyle style) {
        super(menu, playerInventory, title, style);
        // Registered under the id "progressBar", bound to this screen's menu and drawn with the
        // style image of the same name.
        this.widgets.add("progressBar", new ProgressBar(this.f_97732_, style.getImage("progressBar"), ProgressBar.Direction.VERTICAL));
    }
}
