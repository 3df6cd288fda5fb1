/*
 * Builds the portal's container: six input slots in a two-by-three grid, one output slot and the
 * player's inventory, plus two synced values that carry the tile's mana and open state to the
 * client.
 */
package brain.gravityintegration.block.botania.mechanical.alfheimportal;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AlfheimPortalMenu extends MenuBase<AlfheimPortalTile> {
    public AlfheimPortalMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Used when the menu arrives with a buffer: it reads the block position, looks up the tile
        // in the player's level and hands it to the main constructor.
        this(windowsId, inventory, (AlfheimPortalTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AlfheimPortalMenu(int windowsId, Inventory inventory, AlfheimPortalTile tile) {
        super(GIMenuTypes.MECHANICAL_ALFHEIM_PORTAL.get(), windowsId, inventory, tile);

        for (int y = 0; y < 2; y++)
            for (int x = 0; x < 3; x++)
                this.m_38897_(new InputSlot(tile, y * 3 + x, 31 + x * 21, 13 + y * 22));

        this.m_38897_(new OutputSlot(tile, 6, 125, 25));

        this.addPlayerSlots(inventory, 8, 83);

        this.addToSync(() -> tile.storageMana, value -> tile.storageMana = value);
        // The boolean travels as an int, 1 for open and 0 for closed.
        this.addToSync(() -> tile.started ? 1 : 0, value -> tile.started = value == 1);
    }
}
