/*
 * Container menu for the portal crafter. It holds one core slot, a 5 by 5 read-only grid of
 * pattern outputs, a column of five upgrade slots and the player inventory. It also syncs the mana
 * amount and the opened state to the screen, and button id 0 opens the AE2 priority menu.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.crafter;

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

public class MEAlfheimPortalMenu extends MenuBase<MEAlfheimPortalTile> {
    public MEAlfheimPortalMenu(int windowsId, Inventory playerInventory, FriendlyByteBuf buffer) {
        // Client-side constructor: the buffer carries the block position, and the block entity
        // found there is cast to the portal tile.
        this(windowsId, playerInventory, (MEAlfheimPortalTile) playerInventory.f_35978_.m_9236_().m_7702_(buffer.m_130135_()));
    }

    public MEAlfheimPortalMenu(int windowsId, Inventory playerInventory, MEAlfheimPortalTile data) {
        super(GIMenuTypes.ME_ALFHEIM_PORTAL.get(), windowsId, playerInventory, data);
        // Changing the core makes the tile reload its patterns.
        m_38897_(new InputSlot(tile.core, 0, 8, 7, e -> tile.reloadPatterns()));
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 5; x++) {
                // The slot index is y*5+x; for example, y=1 and x=2 is slot 7, drawn at (80, 25).
                m_38897_(new ReadOnlySlot(tile.display, y * 5 + x, 44 + x * 18, 7 + y * 18));
            }
        }
        for (int y = 0; y < 5; y++) {
            m_38897_(new InputSlot(tile.upgrade, y, 187, 8 + y * 18));
        }
        addPlayerSlots(playerInventory, 8, 102);
        addToSync(() -> tile.storageMana, value -> tile.storageMana = value);
        // The boolean travels as 1 or 0.
        addToSync(() -> tile.started ? 1 : 0, value -> tile.started = value == 1);
    }

    @Override
    public boolean m_6366_(@NotNull Player player, int id) {
        if (id == 0) {
            MenuOpener.open(PriorityMenu.TYPE, player, MenuLocators.forBlockEntity(this.tile));
            return true;
        }
        return false;
    }
}
