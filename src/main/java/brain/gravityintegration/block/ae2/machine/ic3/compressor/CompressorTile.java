/*
 * Compressor machine block entity, registered under the ME_COMPRESSOR type, that points the base
 * machine logic at the compressor storage.
 */
package brain.gravityintegration.block.ae2.machine.ic3.compressor;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CompressorTile extends MachineProviderTile {
    public CompressorTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_COMPRESSOR.getType(), pos, state);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // Returns the one shared instance, so every compressor tile sees the same recipes.
        return CompressorDataStorage.INSTANCE;
    }

}
