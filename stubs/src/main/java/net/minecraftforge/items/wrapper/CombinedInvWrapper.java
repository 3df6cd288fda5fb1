// Stand-in for Forge's CombinedInvWrapper (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.jetbrains.annotations.NotNull;

public class CombinedInvWrapper implements IItemHandlerModifiable {
    protected final IItemHandlerModifiable[] itemHandler;

    public CombinedInvWrapper(IItemHandlerModifiable... itemHandler) {
        this.itemHandler = itemHandler;
    }

    // the handler holding slot; at[0] becomes the slot inside it
    private IItemHandlerModifiable find(int slot, int[] at) {
        // Slot counts are reread on each call, a slot past the end throws and a negative slot goes
        // to the first handler; Forge sums the counts once and routes any out-of-range slot to an
        // empty handler.
        for (IItemHandlerModifiable h : itemHandler) {
            if (slot < h.getSlots()) {
                at[0] = slot;
                return h;
            }
            slot -= h.getSlots();
        }
        throw new IndexOutOfBoundsException("slot " + slot);
    }

    @Override
    public int getSlots() {
        int n = 0;
        for (IItemHandlerModifiable h : itemHandler) n += h.getSlots();
        return n;
    }

    @Override
    public @NotNull ItemStack getStackInSlot(int slot) {
        int[] s = new int[1];
        return find(slot, s).getStackInSlot(s[0]);
    }

    @Override
    public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        int[] s = new int[1];
        return find(slot, s).insertItem(s[0], stack, simulate);
    }

    @Override
    public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
        int[] s = new int[1];
        return find(slot, s).extractItem(s[0], amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        int[] s = new int[1];
        return find(slot, s).getSlotLimit(s[0]);
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        int[] s = new int[1];
        return find(slot, s).isItemValid(s[0], stack);
    }

    @Override
    public void setStackInSlot(int slot, @NotNull ItemStack stack) {
        int[] s = new int[1];
        find(slot, s).setStackInSlot(s[0], stack);
    }
}
