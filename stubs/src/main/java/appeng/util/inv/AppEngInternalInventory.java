// Stand-in for AE2's AppEngInternalInventory, a small working replacement: only what gravityintegration calls.
package appeng.util.inv;

import appeng.api.inventories.InternalInventory;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class AppEngInternalInventory implements InternalInventory {
    private final ItemStack[] stacks;
    private final int maxStack;
    @Nullable
    private final InternalInventoryHost host;

    public AppEngInternalInventory(@Nullable InternalInventoryHost host, int size) {
        this(host, size, 64);
    }

    public AppEngInternalInventory(@Nullable InternalInventoryHost host, int size, int maxStack) {
        this.host = host;
        this.maxStack = maxStack;
        this.stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public int size() {
        return stacks.length;
    }

    @Override
    public int getSlotLimit(int slot) {
        return maxStack;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setItemDirect(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    protected void onContentsChanged(int slot) {
        if (host != null && !host.isClientSide()) {
            host.saveChanges();
            host.onChangeInventory(this, slot);
        }
    }

    public void writeToNBT(CompoundTag data, String name) {
        ListTag list = new ListTag();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].m_41619_()) continue;
            CompoundTag tag = stacks[i].m_41739_(new CompoundTag());
            tag.m_128405_("Slot", i);
            list.add(tag);
        }
        data.m_128365_(name, list);
    }

    public void readFromNBT(CompoundTag data, String name) {
        Arrays.fill(stacks, ItemStack.f_41583_);
        ListTag list = data.m_128437_(name, 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            int slot = tag.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.length) stacks[slot] = ItemStack.m_41712_(tag);
        }
    }
}
