// Replacement for gravityexpansion's MenuBase, written from gravityintegration's callers.
package brain.gravityexpansion.helper.menu;

import brain.gravityexpansion.helper.menu.slots.BaseSlot;
import brain.gravityexpansion.helper.menu.slots.FakeSlot;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.LongConsumer;
import java.util.function.LongSupplier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

// a tile's menu: player slots, shift-click between tile and player, phantom slots, and values synced in 16-bit parts
public abstract class MenuBase<T extends BlockEntity> extends AbstractContainerMenu {
    public final T tile;
    private int playerStart;

    protected MenuBase(MenuType<?> type, int windowId, Inventory inventory, T tile) {
        super(type, windowId);
        this.tile = tile;
    }

    public void addPlayerSlots(Inventory inventory, int x, int y) {
        playerStart = f_38839_.size();
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) m_38897_(new Slot(inventory, 9 + row * 9 + col, x + col * 18, y + row * 18));
        for (int col = 0; col < 9; col++) m_38897_(new Slot(inventory, col, x + col * 18, y + 58));
    }

    // vanilla data slots reach the client as shorts: an int goes as two 16-bit parts
    public void addToSync(IntSupplier getter, IntConsumer setter) {
        addSync(2, getter::getAsInt, v -> setter.accept((int) v));
    }

    public void addDoubleToSync(DoubleSupplier getter, DoubleConsumer setter) {
        addSync(4, () -> Double.doubleToRawLongBits(getter.getAsDouble()), v -> setter.accept(Double.longBitsToDouble(v)));
    }

    // the server reads the value once per pass (at part 0); the client rebuilds it from the parts it gets
    private void addSync(int parts, LongSupplier getter, LongConsumer setter) {
        long[] value = new long[2]; // [0] server snapshot, [1] client value
        for (int i = 0; i < parts; i++) {
            int shift = i * 16;
            m_38895_(new DataSlot() {
                public int m_6501_() {
                    if (shift == 0) value[0] = getter.getAsLong();
                    return (int) (value[0] >>> shift) & 0xFFFF;
                }

                public void m_6422_(int part) {
                    value[1] = value[1] & ~(0xFFFFL << shift) | (part & 0xFFFFL) << shift;
                    setter.accept(value[1]);
                }
            });
        }
    }

    // ghost items reach the client's slots too (a menu may set them while it broadcasts)
    @Override
    public void m_38946_() {
        super.m_38946_();
        for (int i = 0; hostClient != null && i < f_38839_.size(); i++)
            if (f_38839_.get(i) instanceof BaseSlot slot && hostClient.f_38839_.get(i) instanceof BaseSlot client
                    && !ItemStack.m_41728_(slot.getGhostItem(), client.getGhostItem()))
                client.setGhostItem(slot.getGhostItem().m_41777_());
    }

    @Override
    public boolean m_6875_(Player player) {
        return !tile.m_58901_();
    }

    @Override
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        if (slotId >= 0 && slotId < f_38839_.size() && f_38839_.get(slotId) instanceof FakeSlot fake) {
            ItemStack copy = m_142621_().m_41777_();
            if (!copy.m_41619_()) copy.m_41764_(1);
            fake.m_5852_(copy);
            return;
        }
        super.m_150399_(slotId, button, type, player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack before = stack.m_41777_();
        int playerEnd = playerStart + 36;
        boolean moved = index >= playerStart && index < playerEnd
                ? m_38903_(stack, 0, playerStart, false) | m_38903_(stack, playerEnd, f_38839_.size(), false)
                : m_38903_(stack, playerStart, playerEnd, true);
        if (!moved) return ItemStack.f_41583_;
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return before;
    }
}
