/*
 * Server and client menu for the generator. It lays out eight tile slots plus the player
 * inventory, and it registers two synced values so the client tile mirrors stored mana and
 * generation rate.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ManaGeneratorMenu extends MenuBase<ManaGeneratorTile> {
    public ManaGeneratorMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Client-side constructor: it reads a block position from the buffer and casts the block
        // entity there in the player's level, so a `ManaGeneratorTile` must exist at that
        // position.
        this(windowsId, inventory, (ManaGeneratorTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ManaGeneratorMenu(int windowsId, Inventory inventory, ManaGeneratorTile tile) {
        super(GIMenuTypes.NATURAL_MANA_GENERATOR.get(), windowsId, inventory, tile);

        // Slots 0–3 form a 2×2 grid at x 44/62 and y 19/37.
        for (int indexY = 0; indexY < 2; indexY++) {
            for (int indexX = 0; indexX < 2; indexX++) {
                this.m_38897_(new InputSlot(tile, indexX + indexY * 2, 44 + indexX * 18, 19 + indexY * 18));
            }
        }

        // Slots 4–7 form a square in clockwise order: 4 is top-left and 7 is bottom-left.
        // `ManaGeneratorScreen` draws placeholders for them at the same positions.
        this.m_38897_(new InputSlot(tile, 4, 134, 19));
        this.m_38897_(new InputSlot(tile, 5, 152, 19));
        this.m_38897_(new InputSlot(tile, 6, 152, 37));
        this.m_38897_(new InputSlot(tile, 7, 134, 37));

        this.addPlayerSlots(inventory, 8, 84);
        // Received values are written straight into the tile's `storage` and `guiGeneration`
        // fields.
        addToSync(tile::getCurrentMana, value -> tile.storage = value);
        addToSync(() -> tile.guiGeneration, value -> tile.guiGeneration = value);
    }
}
