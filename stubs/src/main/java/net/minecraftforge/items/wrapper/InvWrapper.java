// Stand-in for Forge's InvWrapper (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.jetbrains.annotations.NotNull;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.m_6643_();
    }

    @Override
    public @NotNull ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(slot);
    }

    @Override
    public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !inv.m_7013_(slot, stack)) return stack;
        return insert(inv, slot, stack, simulate, getSlotLimit(slot));
    }

    @Override
    public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
        return extract(inv, slot, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        return inv.m_7013_(slot, stack);
    }

    @Override
    public void setStackInSlot(int slot, @NotNull ItemStack stack) {
        inv.m_6836_(slot, stack);
    }

    // shared with SidedInvWrapper: put into one container slot up to limit / take from one slot
    static ItemStack insert(Container inv, int slot, ItemStack stack, boolean simulate, int limit) {
        ItemStack cur = inv.m_8020_(slot);
        int room = Math.min(limit, stack.m_41741_());
        if (!cur.m_41619_()) {
            if (!ItemStack.m_150942_(cur, stack)) return stack;
            room -= cur.m_41613_();
        }
        int n = Math.min(room, stack.m_41613_());
        if (n <= 0) return stack;
        if (!simulate) {
            inv.m_6836_(slot, stack.m_255036_(cur.m_41613_() + n));
            inv.m_6596_();
        }
        return n == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - n);
    }

    static ItemStack extract(Container inv, int slot, int amount, boolean simulate) {
        ItemStack cur = inv.m_8020_(slot);
        int n = Math.min(amount, Math.min(cur.m_41613_(), cur.m_41741_()));
        if (cur.m_41619_() || n <= 0) return ItemStack.f_41583_;
        ItemStack out = cur.m_255036_(n);
        if (!simulate) {
            // The remainder is written back with setItem; Forge's InvWrapper takes items out
            // through the container's removeItem, so a container that overrides removeItem sees
            // that call there but not here.
            inv.m_6836_(slot, n == cur.m_41613_() ? ItemStack.f_41583_ : cur.m_255036_(cur.m_41613_() - n));
            inv.m_6596_();
        }
        return out;
    }
}
