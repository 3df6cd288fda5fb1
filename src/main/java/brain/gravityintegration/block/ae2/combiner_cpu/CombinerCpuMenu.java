/*
 * Container menu that shows one tile's power state. It adds the player's inventory slots and syncs
 * the tile's power state into the public powered flag, which CombinerCpuScreen reads.
 */
package brain.gravityintegration.block.ae2.combiner_cpu;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CombinerCpuMenu extends MenuBase<CombinerCpuTile> {
    public boolean powered;

    public CombinerCpuMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Client-side constructor: resolves the tile named by the opening buffer through the
        // player's level, then casts it, so the block entity found there has to be a
        // CombinerCpuTile.
        this(windowsId, inventory, (CombinerCpuTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public CombinerCpuMenu(int windowsId, Inventory inventory, CombinerCpuTile tile) {
        super(GIMenuTypes.ME_COMBINER_CPU.get(), windowsId, inventory, tile);
        // The server side reads isPowered() as 1 or 0, and the client side stores it back as a
        // boolean in powered.
        addToSync(() -> tile.isPowered() ? 1 : 0, v -> powered = v == 1);
        addPlayerSlots(inventory, 8, 84);
    }
}
