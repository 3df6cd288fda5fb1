/*
 * Container menu for a machine provider tile, with two slot layouts. In manual mode it holds a 9x5
 * grid of pattern slots over the tile's inventory above the player slots. In auto mode it holds
 * only the player slots. The auto flag travels to the client through one data slot, and each
 * client update rebuilds the slots through init. A click with slot id -1 is the mode button: the
 * server flips the flag, saves, rebuilds and reloads patterns.
 */
package brain.gravityintegration.block.ae2.machine.container;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.inventory.DataSlot;

import org.jetbrains.annotations.NotNull;

public class MachineProviderMenu extends MenuBase<MachineProviderTile> {
    public final Inventory inventory;

    public MachineProviderMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Client-side constructor: reads the block position from the opening buffer and casts
        // whatever block entity sits there in the player's level.
        this(windowsId, inventory, (MachineProviderTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public MachineProviderMenu(int windowsId, Inventory inventory, MachineProviderTile tile) {
        super(GIMenuTypes.MACHINE_PROVIDER.get(), windowsId, inventory, tile);
        this.inventory = inventory;
        // Syncs the auto mode flag; slots are built once it is known on the client
        this.m_38895_(new DataSlot() {
            public int m_6501_() {
                return tile.auto ? 1 : 0;
            }

            public void m_6422_(int value) {
                tile.auto = value == 1;
                MachineProviderMenu.this.init(tile);
            }
        });
    }

    /**
     * Builds the slot layout when a listener attaches, so the server side gets its slots as soon
     * as the menu is opened.
     */
    public void m_38893_(@NotNull ContainerListener listener) {
        super.m_38893_(listener);
        this.init(this.tile);
    }

    public void m_150416_(@NotNull ContainerSynchronizer synchronizer) {
        // Pushes the current auto flag as data slot 0 before the default synchronizer setup, so
        // the client gets the mode and builds matching slots.
        synchronizer.m_142145_(this, 0, this.tile.auto ? 1 : 0);
        super.m_150416_(synchronizer);
    }

    public void m_150399_(int pSlotId, int pButton, @NotNull ClickType pClickType, @NotNull Player pPlayer) {
        MachineProviderTile tile = this.tile;
        if (pSlotId == -1) {
            // The auto/manual button: the server flips the mode, the data slot brings it to the client
            if (!pPlayer.m_9236_().f_46443_) {
                tile.auto = !tile.auto;
                tile.saveChanges();
                this.init(tile);
                tile.reloadPatterns();
            }
            return;
        }
        super.m_150399_(pSlotId, pButton, pClickType, pPlayer);
        // In manual mode a normal click can change the pattern slots' contents, so the server
        // reloads patterns after every such click.
        if (!tile.auto && !pPlayer.m_9236_().f_46443_) {
            tile.reloadPatterns();
        }
    }

    private void init(MachineProviderTile tile) {
        // Slots already built for this mode
        if (this.f_38839_.size() != 0 && (this.f_38839_.get(0) instanceof PatternSlot) != tile.auto) {
            return;
        }
        // Pattern slots come before the player slots, so the whole list is cleared and rebuilt
        // rather than edited in place.
        this.f_38839_.clear();

        if (!tile.auto) {
            for (int y = 0; y < 5; ++y) {
                for (int x = 0; x < 9; ++x) {
                    // Slot index runs 0 to 44 in row-major order, and each cell is 18 px. For
                    // example x=3, y=2 gives index 21 at (62, 44).
                    m_38897_(new PatternSlot(tile, x + y * 9, 8 + x * 18, 8 + y * 18));
                }
            }
        }

        this.addPlayerSlots(this.inventory, 8, 109);
    }
}
