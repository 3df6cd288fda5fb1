/*
 * Menu for the mana charger. It puts the tile's input slot (0) on the left and its output slot (1)
 * on the right, adds the player's inventory, and syncs stored mana into the client-side tile.
 */
package brain.gravityintegration.block.botania.mana.charger;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ManaChargerMenu extends MenuBase<ManaChargerTile> {
    public ManaChargerMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (ManaChargerTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ManaChargerMenu(int windowsId, Inventory inventory, ManaChargerTile tile) {
        super(GIMenuTypes.MANA_CHARGER.get(), windowsId, inventory, tile);

        // Input at (44, 35) and output at (116, 35), both reading the tile directly.
        this.m_38897_(new InputSlot(tile, 0, 44, 35));
        this.m_38897_(new OutputSlot(tile, 1, 116, 35));

        this.addPlayerSlots(inventory, 8, 84);
        // The server reads getCurrentMana(); the client writes the value into the tile's
        // storageMana, as in ManaBatteryMenu.
        this.addToSync(tile::getCurrentMana, value -> tile.storageMana = value);
    }
}
