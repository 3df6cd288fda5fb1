/*
 * Menu for the encoder. Tile slot 0 takes the core and reloads patterns when it changes, and five
 * fake slots hold the recipe inputs and re-run the recipe lookup when they change. A 5 by 5 grid
 * and one output slot are read-only. Any menu button runs the tile's action, and a synced flag
 * tells the client whether the tile holds pattern details.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.encoder;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.FakeSlot;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.ReadOnlySlot;
import brain.gravityintegration.init.GIMenuTypes;

import java.util.function.IntConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

public class AlfheimPortalEncoderMenu extends MenuBase<AlfheimPortalEncoderTile> {
    public boolean removeMode;

    public AlfheimPortalEncoderMenu(int windowsId, Inventory inv, FriendlyByteBuf buf) {
        // Client-side constructor: reads the block position from the buffer and casts the block
        // entity at that position in the player's level to the encoder tile.
        this(windowsId, inv, (AlfheimPortalEncoderTile) inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AlfheimPortalEncoderMenu(int windowsId, Inventory inv, AlfheimPortalEncoderTile tile) {
        super(GIMenuTypes.ALFHEIM_PORTAL_ENCODER.get(), windowsId, inv, tile);

        m_38897_(new InputSlot(tile, 0, 5, 71, (slot) -> tile.loadPatterns()));
        IntConsumer consumer = (index) -> tile.findRecipe();
        m_38897_(new FakeSlot(tile.input, 0, 16, 16, consumer));
        m_38897_(new FakeSlot(tile.input, 1, 35, 16, consumer));
        m_38897_(new FakeSlot(tile.input, 2, 54, 16, consumer));
        m_38897_(new FakeSlot(tile.input, 3, 25, 35, consumer));
        m_38897_(new FakeSlot(tile.input, 4, 44, 35, consumer));
        // Slot index is y*5+x; for y=1 and x=2 that is index 7, drawn at (162, 32).
        for (int y = 0; y < 5; y++)
            for (int x = 0; x < 5; x++)
                m_38897_(new ReadOnlySlot(tile.display, y * 5 + x, 126 + x * 18, 14 + y * 18));
        m_38897_(new ReadOnlySlot(tile.output, 0, 91, 16));
        addPlayerSlots(inv, 30, 120);

        addToSync(() -> tile.currentDetails != null ? 1 : 0, (value) -> removeMode = value == 1);
    }

    @Override
    public boolean m_6366_(@NotNull Player player, int id) {
        tile.executeAction();
        return true;
    }
}
