/*
 * Menu for the quarry. It places the tile's two slots first, then the player's 27 main-inventory
 * slots, then the 9 hotbar slots. Shift-clicking moves a stack between the tile group and the
 * player group. Stored energy and the mined-block count reach the client as four small numbers
 * through Data. The buffer constructor looks the tile up in the player's level at the position
 * read from the buffer.
 */
package brain.gravityintegration.block.quantumquery;

import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class QuantumQuarryContainer extends AbstractContainerMenu {
    public final QuantumQuarryTile tile;

    public QuantumQuarryContainer(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // The cast throws if the block entity there is not a QuantumQuarryTile. If there is no
        // block entity at all, tile is null.
        this(windowsId, inventory, (QuantumQuarryTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public QuantumQuarryContainer(int windowsId, Inventory inventory, QuantumQuarryTile tile) {
        super(GIMenuTypes.QUANTUM_QUARRY.get(), windowsId);
        this.tile = tile;
        // Menu indices 0 and 1 map to tile slots 0 and 1, placed 18 pixels apart in one column.
        for (int i = 0; i < 2; i++) {
            m_38897_(new InputSlot(tile, i, 8, 8 + i * 18));
        }

        // 2 + 27
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Player inventory indices 9 to 35 form the main grid. For example, row 1, column
                // 2 gives 2 + 9 + 9 = 20.
                m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // 2 + 27 + 9
        for (int i = 0; i < 9; i++) {
            // Hotbar slots use inventory indices 0 to 8 and sit in one row at y 142.
            m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        }

        m_38884_(new Data());
    }

    @NotNull
    @Override
    public ItemStack m_7648_(@NotNull Player player, int slotId) {
        // The return value is a copy of the stack as it was before the move, or the empty stack
        // when nothing could be moved.
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = f_38839_.get(slotId);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemStack1 = slot.m_7993_();
            itemstack = itemStack1.m_41777_();
            // A stack in a tile slot (index below tile.m_6643_(), which is 2) moves into the
            // player slots, and the boolean argument is true for this direction only. A stack in a
            // player slot moves into the two tile slots, where m_7013_ on the tile decides what
            // fits.
            if (slotId < tile.m_6643_()) {
                if (!m_38903_(itemStack1, tile.m_6643_(), f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                if (!m_38903_(itemStack1, 0, tile.m_6643_(), false)) {
                    return ItemStack.f_41583_;
                }
            }
            if (itemStack1.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // Uses the tile's own check, which fails once the tile is removed or the player is more
        // than 8 blocks away.
        return tile.m_6542_(player);
    }

    /**
     * Splits each int into a quotient and a remainder by 32767, so each part fits a signed 16-bit
     * value. For example, 200000 energy gives index 0 = 6 and index 1 = 200000 - 6 * 32767 = 3398.
     */
    private class Data implements ContainerData {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> tile.energy.getEnergyStored() / 32767;
                case 1 -> tile.energy.getEnergyStored() % 32767;
                case 2 -> tile.blockMined / 32767;
                case 3 -> tile.blockMined % 32767;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                // Index 0 replaces the quotient and keeps the current remainder. Index 1 keeps the
                // multiple of 32767 and replaces the remainder. Either order of arrival ends with
                // q * 32767 + r. The counter cases below work the same way.
                case 0 -> tile.energy.setEnergyStored(tile.energy.getEnergyStored() % 32767 + value * 32767);
                case 1 -> tile.energy.setEnergyStored(tile.energy.getEnergyStored() - tile.energy.getEnergyStored() % 32767 + value);
                case 2 -> tile.blockMined = tile.blockMined % 32767 + value * 32767;
                case 3 -> tile.blockMined = tile.blockMined - tile.blockMined % 32767 + value;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            // Must match the four indices handled in m_6413_ and m_8050_.
            return 4;
        }
    }
}
