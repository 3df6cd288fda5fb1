// Stand-in for Forge's SidedInvWrapper (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SidedInvWrapper implements IItemHandlerModifiable {
    protected final WorldlyContainer inv;
    @Nullable
    protected final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
        this.inv = inv;
        this.side = side;
    }

    private int slot(int slot) {
        // An index past the face's slot array throws ArrayIndexOutOfBoundsException here; Forge
        // maps it to -1 and then returns an empty stack, hands back the inserted stack or ignores
        // the set.
        return inv.m_7071_(side)[slot];
    }

    @Override
    public int getSlots() {
        return inv.m_7071_(side).length;
    }

    @Override
    public @NotNull ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(slot(slot));
    }

    @Override
    public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        return InvWrapper.insert(inv, slot(slot), stack, simulate, getSlotLimit(slot));
    }

    @Override
    public @NotNull ItemStack extractItem(int slot, int amount, boolean simulate) {
        int s = slot(slot);
        ItemStack cur = inv.m_8020_(s);
        if (cur.m_41619_() || !inv.m_7157_(s, cur, side)) return ItemStack.f_41583_;
        return InvWrapper.extract(inv, s, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        int s = slot(slot);
        return inv.m_7155_(s, stack, side) && inv.m_7013_(s, stack);
    }

    @Override
    public void setStackInSlot(int slot, @NotNull ItemStack stack) {
        inv.m_6836_(slot(slot), stack);
    }
}
