/*
 * Binds AbstractFluidStorage to the INFINITY_LAVA_STORAGE block entity type and the fluid
 * Fluids.f_76195_. All storage behaviour lives in the parent.
 */
package brain.gravityintegration.block.infinitystorage.lava;

import brain.gravityintegration.block.infinitystorage.AbstractFluidStorage;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class InfLavaStorageBlockEntity extends AbstractFluidStorage {
    public InfLavaStorageBlockEntity(BlockPos blockPos, BlockState state) {
        super(GIBlocks.INFINITY_LAVA_STORAGE.getType(), blockPos, state, Fluids.f_76195_);
    }
}
