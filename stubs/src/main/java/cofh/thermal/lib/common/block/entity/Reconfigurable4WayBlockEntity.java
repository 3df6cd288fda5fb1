// Stand-in for Thermal's Reconfigurable4WayBlockEntity, a small working replacement: only what gravityintegration calls.
package cofh.thermal.lib.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import cofh.core.util.control.RedstoneControlModule;
import cofh.lib.api.StorageGroup;
import cofh.lib.api.block.entity.ITickableTile;
import cofh.lib.common.energy.EnergyStorageCoFH;
import cofh.lib.common.inventory.ManagedItemInv;

public abstract class Reconfigurable4WayBlockEntity extends BlockEntity implements MenuProvider, ITickableTile.IServerTickable {
    protected final ManagedItemInv inventory = new ManagedItemInv(this::m_6596_);
    protected final EnergyStorageCoFH energyStorage = new EnergyStorageCoFH(50000, 1000);
    protected final RedstoneControlModule redstoneControl = new RedstoneControlModule();
    protected int augSize;

    public Reconfigurable4WayBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public ManagedItemInv getItemInv() {
        return inventory;
    }

    public int augSize() {
        return augSize;
    }

    protected void addAugmentSlots(int amount) {
        augSize = amount;
        inventory.addSlots(StorageGroup.INTERNAL, amount);
    }

    /**
     * Always 0, and MachineBlockEntity does not override it, so progress drawn from it stays
     * empty; Thermal scales the current process against processMax.
     */
    public int getScaledProgress(int scale) {
        return 0;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237119_();
    }
}
