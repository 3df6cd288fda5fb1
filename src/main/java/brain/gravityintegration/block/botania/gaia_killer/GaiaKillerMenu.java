/*
 * A container menu for the Gaia killer: two input slots, a four-by-four output grid and the player
 * inventory, with craft progress and stored mana synced to the client.
 */
package brain.gravityintegration.block.botania.gaia_killer;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GaiaKillerMenu extends MenuBase<GaiaKillerTile> {
    public GaiaKillerMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Client-side constructor: reads the tile's BlockPos from the buffer and looks the tile up
        // in the player's level.
        this(windowsId, inventory, (GaiaKillerTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public GaiaKillerMenu(int windowsId, Inventory inventory, GaiaKillerTile tile) {
        super(GIMenuTypes.GAIA_KILLER.get(), windowsId, inventory, tile);

        // input
        this.m_38897_(new InputSlot(tile, 0, 42, 8));
        this.m_38897_(new InputSlot(tile, 1, 42, 70));

        // output
        for (int i = 0; i < 4; ++i) for (int j = 0; j < 4; ++j) {
            // Output menu slots map row by row to tile slots 2 to 17; for example i=1, j=2 gives
            // slot 8 at x=133, y=29. Adding the inputs first keeps menu indices 0 and 1 equal to
            // the tile's inputs, which the screen relies on.
            this.m_38897_(new OutputSlot(tile, 2 + j + i * 4, 97 + j * 18, 11 + i * 18));
        }

        // sync
        this.addToSync(() -> tile.craftProcess, value -> tile.craftProcess = value);
        // Reads through getCurrentMana but writes storageMana directly on the client copy.
        this.addToSync(tile::getCurrentMana, value -> tile.storageMana = value);

        addPlayerSlots(inventory, 8, 92);
    }
}
