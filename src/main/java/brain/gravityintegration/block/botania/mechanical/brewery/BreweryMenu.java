/*
 * Builds the brewery's container. It lays out the central vial slot 0, six ingredient slots 1 to 6
 * placed in a ring around it, and output slot 7, followed by the player inventory. It then
 * registers the tile's mana and progress for syncing to the client, so BreweryScreen can draw
 * them.
 */
package brain.gravityintegration.block.botania.mechanical.brewery;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BreweryMenu extends MenuBase<BreweryTile> {

    /**
     * Client-side constructor: reads a block position from the buffer and casts the block entity
     * found there in the player's level, so the buffer must carry the position of a BreweryTile.
     */
    public BreweryMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (BreweryTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public BreweryMenu(int windowsId, Inventory inventory, BreweryTile blockEntity) {
        super(GIMenuTypes.MECHANICAL_BREWERY_STAND.get(), windowsId, inventory, blockEntity);

        m_38897_(new InputSlot(blockEntity, 0, 44, 48));
        m_38897_(new InputSlot(blockEntity, 1, 29, 18));
        m_38897_(new InputSlot(blockEntity, 2, 59, 18));
        m_38897_(new InputSlot(blockEntity, 3, 74, 48));
        m_38897_(new InputSlot(blockEntity, 4, 59, 78));
        m_38897_(new InputSlot(blockEntity, 5, 29, 78));
        m_38897_(new InputSlot(blockEntity, 6, 14, 48));
        m_38897_(new OutputSlot(blockEntity, 7, 128, 49));

        this.addPlayerSlots(inventory, 8, 110);
        // Each pair is a getter read on the tile and a setter that writes the received value back
        // into the tile instance this menu holds.
        this.addToSync(blockEntity::getCurrentMana, value -> blockEntity.storageMana = value);
        this.addToSync(() -> blockEntity.progress, value -> blockEntity.progress = value);
    }

}
