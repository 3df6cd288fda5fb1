// Replacement for gravityexpansion's EnergyBlockEntity, written from gravityintegration's callers.
package brain.gravityexpansion.helper.blockentity;

import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// a tile with a saved energy storage, offered as the ENERGY capability
public class EnergyBlockEntity extends MachineBlockEntity {
    private final BigEnergyStorage energy;
    private final LazyOptional<BigEnergyStorage> energyOptional;

    public EnergyBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, BigEnergyStorage energy) {
        super(type, pos, state);
        this.energy = energy;
        energyOptional = LazyOptional.of(() -> energy);
    }

    public BigEnergyStorage getEnergy() {
        return energy;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ENERGY) return energyOptional.cast();
        return super.getCapability(cap, side);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        energy.save(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        energy.load(tag);
    }
}
