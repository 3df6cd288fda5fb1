// Stand-in for Thermal's MachineBlockEntity, a small working replacement: only what gravityintegration calls.
package cofh.thermal.lib.common.block.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.Nullable;

import cofh.lib.api.StorageGroup;
import cofh.lib.common.inventory.ItemStorageCoFH;

public abstract class MachineBlockEntity extends Reconfigurable4WayBlockEntity {
    protected final ItemStorageCoFH chargeSlot = new ItemStorageCoFH(s -> true); // battery slot
    protected int process;
    protected int processMax;
    protected int processTick = 20;

    public MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected List<ItemStorageCoFH> inputSlots() {
        return inventory.getSlots(StorageGroup.INPUT);
    }

    protected List<ItemStorageCoFH> outputSlots() {
        return inventory.getSlots(StorageGroup.OUTPUT);
    }

    // Automation is not joined here: no handler is built.
    protected void initHandlers() {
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

    // The GUI packet: the progress that the screen shows.
    public FriendlyByteBuf getGuiPacket(FriendlyByteBuf buffer) {
        // Only the two progress counters are written; Thermal's GUI packet also carries energy and
        // tank contents, which the screen never receives here.
        buffer.writeInt(process);
        buffer.writeInt(processMax);
        return buffer;
    }

    public void handleGuiPacket(FriendlyByteBuf buffer) {
        process = buffer.readInt();
        processMax = buffer.readInt();
    }

    public ItemStack createItemStackTag(ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        stack.m_41784_().m_128365_("BlockEntityTag", tag);
        return stack;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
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
