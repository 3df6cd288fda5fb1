/*
 * Menu for the growth chamber. It shows a 3 by 9 grid of slots over a Container view of the tile's
 * internal inventory, with the player's inventory below it.
 */
package brain.gravityintegration.block.ae2.growth_chamber;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class GrowthChamberContainer extends MenuBase<GrowthChamberTile> {

    public GrowthChamberContainer(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (GrowthChamberTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public GrowthChamberContainer(int windowsId, Inventory inventory, GrowthChamberTile tile) {
        super(GIMenuTypes.GROWTH_CHAMBER.get(), windowsId, inventory, tile);
        // Slots read and write through this view, which uses the tile's inventory indexes.
        Container container = tile.getInternalInventory().toContainer();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Index j + i*9 covers 0 to 26 row by row; each slot is 18 pixels apart, starting
                // at (8, 18). For example, row 1 column 2 is index 11 at (44, 36).
                m_38897_(new Slot(container, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }
        // Player slots start at y 84, below the third row, which starts at y 54.
        addPlayerSlots(inventory, 8, 84);
    }
}
