/*
 * Lays out the encoder menu. Tile slot 0 takes a runic altar core and reloads patterns on change,
 * and a four-by-four grid of fake input slots reruns findRecipe on every change. Ten read-only
 * slots show the display container, and one read-only slot shows the output. A synced int tells
 * the client whether the tile holds current details, which sets removeMode, and every button click
 * runs the tile's action.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.encoder;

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

public class RunicAltarEncoderMenu extends MenuBase<RunicAltarEncoderTile> {
    /**
     * Client-side copy of whether tile.currentDetails is set; the screen uses it to choose between
     * the delete and encode states.
     */
    public boolean removeMode;

    public RunicAltarEncoderMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (RunicAltarEncoderTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public RunicAltarEncoderMenu(int windowsId, Inventory inventory, RunicAltarEncoderTile tile) {
        super(GIMenuTypes.RUNIC_ALTAR_ENCODER.get(), windowsId, inventory, tile);
        this.m_38897_(new InputSlot(tile, 0, 5, 33, integer -> tile.loadPatterns()));
        IntConsumer consumer = (integer -> tile.findRecipe());
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // The row-major index i * 4 + j covers input slots 0–15. For example, row 2,
                // column 3 is slot 11, drawn at x 81, y 51.
                this.m_38897_(new FakeSlot(tile.input, i * 4 + j, 27 + j * 18, 15 + i * 18, consumer));
            }
        }
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 2; j++) {
                // The display grid is five rows of two, indexed i * 2 + j. For example, row 4,
                // column 1 is slot 9, drawn at x 168, y 79.
                this.m_38897_(new ReadOnlySlot(tile.display, i * 2 + j, 150 + j * 18, 7 + i * 18));
            }
        }
        this.m_38897_(new ReadOnlySlot(tile.output, 0, 119, 15));

        this.addPlayerSlots(inventory, 14, 105);

        this.addToSync(() -> tile.currentDetails != null ? 1 : 0, value -> this.removeMode = (value == 1));
    }

    @Override
    public boolean m_6366_(@NotNull Player player, int id) {
        // The button id is not checked, so any click runs the action.
        tile.executeAction();
        return true;
    }
}
