/*
 * Base block entity for storages that offer an endless supply of one fixed fluid, built on an
 * energy-holding block entity. The fluid handler capability resolves to a single InfinityFluidTank
 * only while the block state reports active. Every other capability is passed to the parent.
 */
package brain.gravityintegration.block.infinitystorage;

import brain.gravityexpansion.helper.block.ActiveBlock;
import brain.gravityexpansion.helper.blockentity.EnergyBlockEntity;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractFluidStorage extends EnergyBlockEntity {
    public final LazyOptional<InfinityFluidTank> optional;
    public final Fluid fluid;

    public AbstractFluidStorage(BlockEntityType<?> type, BlockPos blockPos, BlockState state, Fluid fluid) {
        super(type, blockPos, state, new BigEnergyStorage(100000, 1024, 0));
        // The tank is created lazily on first use and is then shared by all sides.
        this.optional = LazyOptional.of(() -> new InfinityFluidTank(fluid));
        this.fluid = fluid;
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.FLUID_HANDLER) {
            // An inactive block yields an empty optional, so neighbours see no fluid handler until
            // the block turns active.
            if (ActiveBlock.isActive(this.m_58900_()))
                return this.optional.cast();
            else
                return LazyOptional.empty();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The optional is invalidated after the parent so that cached holders of the tank are told
        // to let it go.
        optional.invalidate();
    }
}
