// Stand-in for AE2's InternalInventory, a small working replacement: only what gravityintegration calls.
package appeng.api.inventories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;

public interface InternalInventory extends Iterable<ItemStack> {
    int size();

    ItemStack getStackInSlot(int slot);

    void setItemDirect(int slot, ItemStack stack);

    default int getSlotLimit(int slot) {
        return 64;
    }

    default boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    default boolean isEmpty() {
        return !iterator().hasNext();
    }

    default void clear() {
        for (int i = 0; i < size(); i++) setItemDirect(i, ItemStack.f_41583_);
    }

    default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack current = getStackInSlot(slot);
        int room = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!current.m_41619_()) {
            if (!ItemStack.m_150942_(current, stack)) return stack;
            room -= current.m_41613_();
        }
        int moved = Math.min(room, stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) setItemDirect(slot, stack.m_255036_(moved + (current.m_41619_() ? 0 : current.m_41613_())));
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }

    default ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = getStackInSlot(slot);
        if (current.m_41619_() || amount <= 0) return ItemStack.f_41583_;
        int taken = Math.min(amount, current.m_41613_());
        if (!simulate) setItemDirect(slot, taken == current.m_41613_() ? ItemStack.f_41583_ : current.m_255036_(current.m_41613_() - taken));
        return current.m_255036_(taken);
    }

    // walks the non-empty stacks
    @Override
    default @NotNull Iterator<ItemStack> iterator() {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < size(); i++) if (!getStackInSlot(i).m_41619_()) stacks.add(getStackInSlot(i));
        return stacks.iterator();
    }

    default Container toContainer() {
        InternalInventory inv = this;
        return new Container() {
            @Override
            public int m_6643_() {
                return inv.size();
            }

            @Override
            public boolean m_7983_() {
                return inv.isEmpty();
            }

            @Override
            public ItemStack m_8020_(int slot) {
                return inv.getStackInSlot(slot);
            }

            @Override
            public ItemStack m_7407_(int slot, int amount) {
                return inv.extractItem(slot, amount, false);
            }

            @Override
            public ItemStack m_8016_(int slot) {
                ItemStack s = inv.getStackInSlot(slot);
                inv.setItemDirect(slot, ItemStack.f_41583_);
                return s;
            }

            @Override
            public void m_6836_(int slot, ItemStack stack) {
                inv.setItemDirect(slot, stack);
            }

            @Override
            public int m_6893_() {
                return inv.getSlotLimit(0);
            }

            @Override
            public boolean m_7013_(int slot, ItemStack stack) {
                return inv.isItemValid(slot, stack);
            }

            @Override
            public void m_6596_() {
            }

            @Override
            public boolean m_6542_(Player player) {
                return true;
            }

            @Override
            public void m_6211_() {
                inv.clear();
            }
        };
    }

    default IItemHandler toItemHandler() {
        InternalInventory inv = this;
        return new IItemHandler() {
            @Override
            public int getSlots() {
                return inv.size();
            }

            @Override
            public @NotNull ItemStack getStackInSlot(int slot) {
                return inv.getStackInSlot(slot);
            }

            @Override
            public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
                return inv.insertItem(slot, stack, simulate);
            }

            @Override
            public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
                return inv.extractItem(slot, amount, simulate);
            }

            @Override
            public int getSlotLimit(int slot) {
                return inv.getSlotLimit(slot);
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                return inv.isItemValid(slot, stack);
            }
        };
    }
}
