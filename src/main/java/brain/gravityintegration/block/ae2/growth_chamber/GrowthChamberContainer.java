package brain.gravityintegration.block.ae2.growth_chamber;

import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class GrowthChamberContainer extends AbstractContainerMenu {
    public final GrowthChamberTile tile;

    public GrowthChamberContainer(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (GrowthChamberTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public GrowthChamberContainer(int windowsId, Inventory inventory, GrowthChamberTile tile) {
        super(GIMenuTypes.GROWTH_CHAMBER.get(), windowsId);
        this.tile = tile;
        Container container = tile.getInternalInventory().toContainer();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                m_38897_(new Slot(container, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }

        // 27 + 27
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // 27 + 27 + 9
        for (int i = 0; i < 9; i++) {
            m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    @NotNull
    @Override
    public ItemStack m_7648_(@NotNull Player player, int slotId) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = f_38839_.get(slotId);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemStack1 = slot.m_7993_();
            itemstack = itemStack1.m_41777_();
            if (slotId < 27) {
                if (!m_38903_(itemStack1, 27, f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!m_38903_(itemStack1, 0, 27, false)) {
                return ItemStack.f_41583_;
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
        return !tile.m_58901_();
    }
}
