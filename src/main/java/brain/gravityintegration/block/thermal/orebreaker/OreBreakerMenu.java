/*
 * Builds the container for the ore breaker. It looks up the tile at the position, wraps its item
 * inventory and lays out slots in the same index order the tile registers them: nine inputs 0–8,
 * tool 9, nine outputs 10–18, charge 19 and augments from 20. The player inventory comes last. The
 * buffer constructor reads the position sent with the menu and uses the player's level.
 */
package brain.gravityintegration.block.thermal.orebreaker;

import brain.gravityintegration.init.GIMenuTypes;

import cofh.core.common.inventory.BlockEntityCoFHMenu;
import cofh.lib.common.inventory.SlotCoFH;
import cofh.lib.common.inventory.SlotRemoveOnly;
import cofh.lib.common.inventory.wrapper.InvWrapperCoFH;
import cofh.thermal.lib.common.block.entity.Reconfigurable4WayBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OreBreakerMenu extends BlockEntityCoFHMenu {

    public final Reconfigurable4WayBlockEntity tile;

    public OreBreakerMenu(int windowId, Inventory inventory, FriendlyByteBuf buffer) {
        this(windowId, inventory.f_35978_.m_9236_(), buffer.m_130135_(), inventory, inventory.f_35978_);
    }

    public OreBreakerMenu(int windowId, Level level, BlockPos pos, Inventory container,
                          Player player) {
        super(GIMenuTypes.ORE_BREAKER.get(), windowId, level, pos, container, player);
        // Expects the block entity at pos to be a reconfigurable four-way tile, since its item
        // inventory and augment size are read from it.
        tile = (Reconfigurable4WayBlockEntity) level.m_7702_(pos);
        InvWrapperCoFH tileInv = new InvWrapperCoFH(tile.getItemInv());
        // Input
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Index j + i * 3 fills the 3x3 grid row by row. For example, row 1 column 2 is
                // index 5, drawn at (34 + 36, 17 + 18) = (70, 35).
                m_38897_(new SlotCoFH(tileInv, j + i * 3, 34 + j * 18, 17 + i * 18));
            }
        }
        // Tool
        m_38897_(new SlotCoFH(tileInv, 9, 93, 19));
        // Output
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Output indexes start after the nine inputs and the tool, so 9 + 1 + j + i * 3
                // runs from 10 to 18. Players can only take items out of these slots.
                m_38897_(new SlotRemoveOnly(tileInv, 9 + 1 + j + i * 3, 116 + j * 18, 17 + i * 18));
            }
        }

        // Battery
        m_38897_(new SlotCoFH(tileInv, 19, 8, 53));
        // Augment
        bindAugmentSlots(tileInv, 20, tile.augSize());
        // Inventory
        bindPlayerInventory(container);
    }
}
