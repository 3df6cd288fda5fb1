/*
 * Container for the wither killer. It has seven one-item input slots on tile indexes 0–6, a 3x3
 * grid of output slots on 7–15, and the player inventory. It syncs two values, stored energy and
 * the work counter, so the screen can draw its bars. The buffer constructor reads the tile
 * position and looks the tile up in the player's level.
 */
package brain.gravityintegration.block.witherkiller;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class WitherKillerMenu extends MenuBase<WitherKillerTile> {
    public WitherKillerMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (WitherKillerTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public WitherKillerMenu(int windowsId, Inventory inventory, WitherKillerTile tile) {
        super(GIMenuTypes.WITHER_KILLER.get(), windowsId, inventory, tile);

        int x = 8;
        int y = 16;
        // Slots 0–2 form the top row and 3–5 the middle row, with 6 centred below. The tile
        // accepts one item kind in 0–2 and another in 3–6.
        m_38897_(new LimitSlot(tile, 0, x, y));
        m_38897_(new LimitSlot(tile, 1, x + 18, y));
        m_38897_(new LimitSlot(tile, 2, x + 36, y));
        y += 18;
        m_38897_(new LimitSlot(tile, 3, x, y));
        m_38897_(new LimitSlot(tile, 4, x + 18, y));
        m_38897_(new LimitSlot(tile, 5, x + 36, y));
        m_38897_(new LimitSlot(tile, 6, x + 18, y + 18));

        for (int j = 0; j < 3; j++) {
            for (int i = 0; i < 3; ++i) {
                // Index 7 + i + j * 3 fills the grid row by row, so row 2 column 2 is 15, the
                // tile's last slot.
                m_38897_(new OutputSlot(tile, 7 + i + j * 3, 80 + i * 18, 16 + j * 18));
            }
        }

        addPlayerSlots(inventory, 8, 84);

        // Syncing these lets the client screen read tile.energy and tile.work for its bars.
        addToSync(tile.energy::getEnergyStored, tile.energy::setStored);
        addToSync(() -> tile.work, value -> tile.work = value);
    }

    /**
     * Limits each input slot to a single item, matching the tile's item handler limit of 1 for
     * slots below 7.
     */
    private static class LimitSlot extends InputSlot {

        public LimitSlot(Container inv, int id, int x, int y) {
            super(inv, id, x, y);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }
}
