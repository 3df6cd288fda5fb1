/*
 * Mirrors an EnergyStorageTile's stored energy and capacity into client-side fields that the
 * screen reads. On the client the tile is found from a block position in the buffer, and two
 * synced doubles update the fields. A capacity sync also re-initialises an open
 * EnergyStorageScreen, so its edit box shows the server's value.
 */
package brain.gravityintegration.block.ae2.energy.block;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class EnergyStorageMenu extends MenuBase<EnergyStorageTile> {
    //Client only properties for binding into screens
    public long storage;
    /**
     * Starts at the tile's initial capacity, so the gauge has a non-zero divisor before the first
     * sync arrives.
     */
    public long capacity = 1_000_000;

    public EnergyStorageMenu(int windowsId, Inventory inventory, FriendlyByteBuf buffer) {
        // The block entity at the buffered position is cast to the tile, so any other block entity
        // there throws ClassCastException.
        this(windowsId, inventory, (EnergyStorageTile) inventory.f_35978_.m_9236_().m_7702_(buffer.m_130135_()));
    }

    public EnergyStorageMenu(int windowsId, Inventory inventory, EnergyStorageTile tile) {
        super(GIMenuTypes.ME_ENERGY_STORAGE.get(), windowsId, inventory, tile);
        addDoubleToSync(tile.storage::getStored, v -> storage = (long) v);
        // Re-running the screen's init resets the edit box text from the new capacity.
        addDoubleToSync(tile.storage::getCapacity, v -> {
            capacity = (long) v;

            Screen current = Minecraft.m_91087_().f_91080_;
            if (current instanceof EnergyStorageScreen screen) {
                screen.m_7856_();
            }
        });

        addPlayerSlots(inventory, 8, 84);
    }
}
