/*
 * Menu for the farm station: it places the 7×7 input grid, the 7×7 output grid, three upgrade
 * slots and the player inventory, and syncs the stored energy to the client.
 */
package brain.gravityintegration.block.farmstation;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class FarmStationMenu extends MenuBase<FarmStationBlockEntity> {

    public FarmStationMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Client-side constructor: reads the block position from the buffer and looks up the
        // station in the player's level.
        this(windowsId, inventory, (FarmStationBlockEntity) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public FarmStationMenu(int windowsId, Inventory inventory, FarmStationBlockEntity tile) {
        super(GIMenuTypes.WOOD_FARM_STATION.get(), windowsId, inventory, tile);

        for (int x = 0; x < 7; x++) {
            for (int y = 0; y < 7; y++) {
                // The slot index is x + y × 7, filling row by row to match the container order;
                // slots sit 18 pixels apart.
                this.m_38897_(new InputSlot(tile.input, x + y * 7, 12 + x * 18, 17 + y * 18));
            }
        }

        for (int x = 0; x < 7; x++) {
            for (int y = 0; y < 7; y++) {
                this.m_38897_(new OutputSlot(tile.output, x + y * 7, 199 + x * 18, 17 + y * 18));
            }
        }

        for (int i = 0; i < 3; i++) {
            this.m_38897_(new InputSlot(tile.upgrade, i, 336, 17 + i*18));
        }

        addPlayerSlots(inventory, 101, 182);

        // Energy is synced so the screen's energy bar can read it on the client.
        addToSync(() -> tile.getEnergy().getEnergyStored(), value -> tile.getEnergy().setStored(value));
    }
}
