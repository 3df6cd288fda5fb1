// Stand-in for Thermal's MachineBlockEntity, a small working replacement: only what gravityintegration calls.
package cofh.thermal.lib.common.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

import cofh.lib.api.StorageGroup;
import cofh.lib.common.inventory.ItemStorageCoFH;

public abstract class MachineBlockEntity extends Reconfigurable4WayBlockEntity {
    protected final ItemStorageCoFH chargeSlot = new ItemStorageCoFH(s -> true); // battery slot
    protected int process;
    protected int processMax;
    protected int processTick = 20;
    private LazyOptional<IItemHandler> itemCap = LazyOptional.empty();

    public MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected List<ItemStorageCoFH> inputSlots() {
        return inventory.getSlots(StorageGroup.INPUT);
    }

    protected List<ItemStorageCoFH> outputSlots() {
        return inventory.getSlots(StorageGroup.OUTPUT);
    }

    // Automation sees the input slots (insert only) followed by the output slots (extract only).
    protected void initHandlers() {
        List<ItemStorageCoFH> slots = new ArrayList<>(inputSlots());
        int inputs = slots.size();
        slots.addAll(outputSlots());
        itemCap = LazyOptional.of(() -> new IItemHandler() {
            public int getSlots() {
                return slots.size();
            }

            public ItemStack getStackInSlot(int slot) {
                return slots.get(slot).getItemStack();
            }

            public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
                ItemStorageCoFH s = slots.get(slot);
                ItemStack held = s.getItemStack();
                if (slot >= inputs || stack.m_41619_() || !s.isItemValid(stack) || !held.m_41619_() && !ItemStack.m_150942_(held, stack))
                    return stack;
                int move = Math.min(stack.m_41613_(), Math.min(64, stack.m_41741_()) - held.m_41613_());
                if (move <= 0) return stack;
                if (!simulate) {
                    ItemStack put = stack.m_41777_();
                    put.m_41764_(held.m_41613_() + move);
                    s.setItemStack(put);
                    m_6596_();
                }
                ItemStack rest = stack.m_41777_();
                rest.m_41774_(move);
                return rest;
            }

            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                ItemStorageCoFH s = slots.get(slot);
                if (slot < inputs || s.isEmpty() || amount <= 0) return ItemStack.f_41583_;
                ItemStack out = s.getItemStack().m_41777_();
                out.m_41764_(Math.min(amount, out.m_41613_()));
                if (!simulate) {
                    s.consume(out.m_41613_());
                    m_6596_();
                }
                return out;
            }

            public int getSlotLimit(int slot) {
                return 64;
            }

            public boolean isItemValid(int slot, ItemStack stack) {
                return slot < inputs && slots.get(slot).isItemValid(stack);
            }
        });
    }

    // Moves energy from the item in the battery slot into the machine.
    protected void chargeEnergy() {
        if (!chargeSlot.isEmpty()) chargeSlot.getItemStack().getCapability(ForgeCapabilities.ENERGY)
                .ifPresent(c -> energyStorage.receiveEnergy(c.extractEnergy(energyStorage.receiveEnergy(Integer.MAX_VALUE, true), false), false));
    }

    // Auto-transfer to neighbours is off by default in Thermal and no side panel turns it on here.
    protected void transferInput() {
    }

    protected void transferOutput() {
    }

    @Override
    public int getScaledProgress(int scale) {
        return processMax > 0 ? scale * process / processMax : 0;
    }

    public ItemStack createItemStackTag(ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        stack.m_41784_().m_128365_("BlockEntityTag", tag);
        return stack;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return itemCap.cast();
        if (cap == ForgeCapabilities.ENERGY) return LazyOptional.of(() -> energyStorage).cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        inventory.write(tag);
        energyStorage.write(tag);
        tag.m_128405_("Proc", process);
        tag.m_128405_("ProcMax", processMax);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.read(tag);
        energyStorage.read(tag);
        process = tag.m_128451_("Proc");
        processMax = tag.m_128451_("ProcMax");
    }
}
