/*
 * A single-slot item handler backed by one template stack. It shows and yields that item in any
 * requested amount, voids matching inserts and rejects all others. Slot indexes and simulate are
 * ignored.
 */
package brain.gravityintegration.block.infinitystorage;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

public class InfinityItemStorage implements IItemHandlerModifiable {
    private final ItemStack stack;

    public InfinityItemStorage(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public void setStackInSlot(int slot, @NotNull ItemStack stack) {

    }

    @Override
    public int getSlots() {
        return 1;
    }

    @Override
    @NotNull
    public ItemStack getStackInSlot(int slot) {
        // The reported count is always Integer.MAX_VALUE, whatever slot is asked for.
        return this.stack.m_255036_(Integer.MAX_VALUE);
    }

    @Override
    @NotNull
    public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        // A stack matching the template is fully accepted and vanishes. Any other stack is handed
        // back untouched, whether the insert is simulated or not.
        return ItemStack.m_41656_(stack, this.stack) ? ItemStack.f_41583_ : stack;
    }

    @Override
    @NotNull
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return this.stack.m_255036_(amount);
    }

    @Override
    public int getSlotLimit(int slot) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        return ItemStack.m_41656_(this.stack, stack);
    }
}
