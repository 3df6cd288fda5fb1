/*
 * Builds the crafter's container menu. It has one core slot whose changes reload the tile's
 * patterns, a two-by-five grid of read-only display slots, a column of five upgrade slots and the
 * player inventory. On the client, the constructor reads a block position from the packet and
 * finds the tile there; on the server, the tile is passed in directly. Button 0 opens AE2's
 * priority menu for the same block entity.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.crafter;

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

public class MERunicAltarMenu extends MenuBase<MERunicAltarTile> {

    public MERunicAltarMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // The block entity at the sent position must be a crafter tile, or the cast throws.
        this(windowsId, inventory, (MERunicAltarTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public MERunicAltarMenu(int windowsId, Inventory inventory, MERunicAltarTile tile) {
        super(GIMenuTypes.ME_RUNIC_ALTAR.get(), windowsId, inventory, tile);
        this.m_38897_(new InputSlot(tile.core, 0, 8, 12, integer -> tile.reloadPatterns()));
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 5; j++) {
                // The index i * 5 + j maps row and column onto display slots 0–9. For example, row
                // 1, column 2 is slot 7, drawn at x 80, y 30.
                this.m_38897_(new ReadOnlySlot(tile.display, i * 5 + j, 44 + j * 18, 12 + i * 18));
            }
        }
        for (int i = 0; i < 5; i++) {
            this.m_38897_(new InputSlot(tile.upgrade, i, 187, 8 + i * 18));
        }

        this.addPlayerSlots(inventory, 8, 54);
    }

    @Override
    public boolean m_6366_(@NotNull Player player, int buttonId) {
        // Any other button id is ignored and reports false.
        if(buttonId == 0) {
            MenuOpener.open(PriorityMenu.TYPE, player, MenuLocators.forBlockEntity(this.tile));
            return true;
        }
        return false;
    }
}
