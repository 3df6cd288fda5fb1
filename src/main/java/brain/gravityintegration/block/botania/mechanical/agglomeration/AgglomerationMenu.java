/*
 * Connects an AgglomerationTile to a player's screen with three input slots, one output slot, the
 * player inventory and two synced integers, current mana and craft progress. The buffer
 * constructor is the client path: it reads a block position and looks the tile up in the player's
 * level.
 */
package brain.gravityintegration.block.botania.mechanical.agglomeration;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AgglomerationMenu extends MenuBase<AgglomerationTile> {
    public AgglomerationMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // The cast expects the entity at the sent position to be an AgglomerationTile.
        this(windowsId, inventory, (AgglomerationTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AgglomerationMenu(int windowsId, Inventory inventory, AgglomerationTile tile) {
        super(GIMenuTypes.MECHANICAL_AGGLOMERATION_PLATE.get(), windowsId, inventory, tile);

        m_38897_(new InputSlot(tile, 0, 61, 83));
        m_38897_(new InputSlot(tile, 1, 80, 83));
        m_38897_(new InputSlot(tile, 2, 99, 83));
        m_38897_(new OutputSlot(tile, 3, 80, 25));

        addPlayerSlots(inventory, 8, 113);
        // Mana is read through getCurrentMana and written into storageMana, the field the screen
        // draws.
        addToSync(tile::getCurrentMana, value -> tile.storageMana = value);
        addToSync(() -> tile.progress, value -> tile.progress = value);
    }
}
