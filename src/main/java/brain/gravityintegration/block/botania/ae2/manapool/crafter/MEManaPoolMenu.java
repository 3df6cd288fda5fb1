/*
 * Menu for the ME mana pool crafter. It lays out a core slot, a 7x3 read-only grid that mirrors
 * the tile's pattern display, an upgrade slot with five card slots under it, and the player
 * inventory. Each pattern's enabled flag is synced to the client one by one, and button 0 opens
 * AE2's priority menu for this tile.
 */
package brain.gravityintegration.block.botania.ae2.manapool.crafter;

import appeng.menu.MenuOpener;
import appeng.menu.implementations.PriorityMenu;
import appeng.menu.locator.MenuLocators;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.ReadOnlySlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

public class MEManaPoolMenu extends MenuBase<MEManaPoolTile> {
    public MEManaPoolMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Client-side constructor: reads the block position from the buffer and looks up the tile
        // in the player's level, and the cast expects an MEManaPoolTile to be there.
        this(windowsId, inventory, (MEManaPoolTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public MEManaPoolMenu(int windowsId, Inventory inventory, MEManaPoolTile tile) {
        super(GIMenuTypes.ME_MANA_POOL.get(), windowsId, inventory, tile);

        // Inserting or removing the core reloads the patterns at once, so the display and the
        // offered patterns follow the core.
        m_38897_(new InputSlot(tile.core, 0, 8, 33, x -> tile.reloadPatterns()));

        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 7; x++) {
                // Slots are indexed row by row. For example, row 1, column 2 is display slot 9,
                // placed at x 80, y 33.
                m_38897_(new ReadOnlySlot(tile.display, y * 7 + x, 44 + x * 18, 15 + y * 18));
            }
        }

        // Upgrade slot 0 holds the pool type upgrade, and slots 1 to 5 sit below it, 18 pixels
        // apart.
        m_38897_(new InputSlot(tile.upgrade, 0, 187, 8));

        for (int y = 0; y < 5; y++) {
            m_38897_(new InputSlot(tile.upgrade, y + 1, 187, 26 + y * 18));
        }

        addPlayerSlots(inventory, 8, 80);

        // Each of the 21 flags is sent as 1 or 0 and turned back into a boolean on the receiving
        // side. finalI captures the loop index for the lambdas.
        for (int i = 0; i < tile.recipeStates.length; i++) {
            int finalI = i;
            addToSync(() -> tile.recipeStates[finalI] ? 1 : 0, x -> tile.recipeStates[finalI] = x == 1);
        }
    }

    @Override
    public boolean m_6366_(@NotNull Player player, int buttonId) {
        // Only button id 0 is handled, and any other id returns false.
        if (buttonId == 0) {
            MenuOpener.open(PriorityMenu.TYPE, player, MenuLocators.forBlockEntity(this.tile));
            return true;
        }
        return false;
    }
}
