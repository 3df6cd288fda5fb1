/*
 * Menu for the mana pool encoder. It lays out the core slot, two fake input slots (the item and
 * the catalyst block), a read-only result slot, the 7x3 display of patterns already on the core,
 * and the player inventory. Any button click runs the tile's action, and removeMode is synced from
 * whether the tile currently holds details.
 */
package brain.gravityintegration.block.botania.ae2.manapool.encoder;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.FakeSlot;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.ReadOnlySlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

public class ManaPoolEncoderMenu extends MenuBase<ManaPoolEncoderTile> {
    /**
     * Client-side copy of whether the tile has currentDetails; the screen uses it to choose
     * between remove and encode.
     */
    public boolean removeMode;

    public ManaPoolEncoderMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (ManaPoolEncoderTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ManaPoolEncoderMenu(int windowsId, Inventory inventory, ManaPoolEncoderTile tile) {
        super(GIMenuTypes.MANA_POOL_ENCODER.get(), windowsId, inventory, tile);
        // Placing or removing the core reloads the patterns shown in the display.
        m_38897_(new InputSlot(tile, 0, 5, 50, x -> tile.loadPatterns()));

        // Changing either fake input runs the recipe lookup again.
        m_38897_(new FakeSlot(tile.input, 0, 29, 16, x -> tile.findRecipe()));
        m_38897_(new FakeSlot(tile.input, 1, 47, 80, x -> tile.findRecipe()));
        m_38897_(new ReadOnlySlot(tile.output, 0, 66, 16));

        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 7; x++) {
                m_38897_(new ReadOnlySlot(tile.display, y * 7 + x, 90 + x * 18, 32 + y * 18));
            }
        }

        addPlayerSlots(inventory, 30, 120);

        // Sent as 1 when the tile has currentDetails and as 0 otherwise.
        addToSync(() -> tile.currentDetails != null ? 1 : 0, x -> removeMode = x == 1);
    }

    @Override
    public boolean m_6366_(@NotNull Player player, int id) {
        // Every button id triggers the same action; the screen only ever sends id 0.
        tile.executeAction();
        return true;
    }
}
