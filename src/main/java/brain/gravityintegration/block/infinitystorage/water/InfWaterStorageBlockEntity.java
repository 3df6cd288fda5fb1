/*
 * Binds AbstractFluidStorage to the INFINITY_WATER_STORAGE block entity type and the fluid
 * Fluids.f_76193_. All storage behaviour lives in the parent.
 */
package brain.gravityintegration.block.infinitystorage.water;

import brain.gravityintegration.block.infinitystorage.AbstractFluidStorage;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class InfWaterStorageBlockEntity extends AbstractFluidStorage {
    public InfWaterStorageBlockEntity(BlockPos blockPos, BlockState state) {
        super(GIBlocks.INFINITY_WATER_STORAGE.getType(), blockPos, state, Fluids.f_76193_);
    }
}
