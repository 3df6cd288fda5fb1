/*
 * Menu for the mana battery. It has no slots of its own, only the player's inventory, and it syncs
 * the battery's stored mana into the client-side tile's storageMana field for ManaBatteryScreen.
 */
package brain.gravityintegration.block.botania.mana.battery;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ManaBatteryMenu extends MenuBase<ManaBatteryTile> {
    public ManaBatteryMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (ManaBatteryTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ManaBatteryMenu(int windowsId, Inventory inventory, ManaBatteryTile tile) {
        super(GIMenuTypes.MANA_BATTERY.get(), windowsId, inventory, tile);

        this.addPlayerSlots(inventory, 8, 84);
        // The server reads getCurrentMana(); on the client the value is written straight into the
        // tile, not into a menu field.
        this.addToSync(tile::getCurrentMana, value -> tile.storageMana = value);
    }
}
