// Stand-in for CoFH Core's BlockEntityCoFHMenu, a small working replacement: only what gravityintegration calls.
package cofh.core.common.inventory;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import cofh.lib.common.inventory.SlotCoFH;
import cofh.thermal.lib.common.block.entity.MachineBlockEntity;

public class BlockEntityCoFHMenu extends AbstractContainerMenu {
    protected final BlockEntity baseTile;
    protected int playerStart;

    public BlockEntityCoFHMenu(MenuType<?> type, int windowId, Level level, BlockPos pos, Inventory inventory, Player player) {
        super(type, windowId);
        baseTile = level.m_7702_(pos);
    }

    // While the menu is open the tile's GUI packet goes to the player: here into the client menu's copy of the tile.
    @Override
    public void m_38946_() {
        super.m_38946_();
        if (hostClient instanceof BlockEntityCoFHMenu client && baseTile instanceof MachineBlockEntity tile)
            ((MachineBlockEntity) client.baseTile).handleGuiPacket(tile.getGuiPacket(new FriendlyByteBuf(Unpooled.buffer())));
    }

    // Augment slots sit in the side panel, left of the GUI.
    protected void bindAugmentSlots(Container inv, int start, int count) {
        for (int i = 0; i < count; i++) m_38897_(new SlotCoFH(inv, start + i, -18, 8 + i * 18));
    }

    protected void bindPlayerInventory(Inventory inv) {
        playerStart = f_38839_.size();
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++) m_38897_(new Slot(inv, col, 8 + col * 18, 142));
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (index < playerStart ? !m_38903_(stack, playerStart, f_38839_.size(), true) : !m_38903_(stack, 0, playerStart, false))
            return ItemStack.f_41583_;
        if (stack.m_41619_()) slot.m_269060_(ItemStack.f_41583_);
        else slot.m_6654_();
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
