/*
 * Extractor machine block entity, registered under the ME_EXTRACTOR type, that points the base
 * machine logic at the extractor storage.
 */
package brain.gravityintegration.block.ae2.machine.ic3.extractor;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ExtractorTile extends MachineProviderTile {
    public ExtractorTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_EXTRACTOR.getType(), pos, state);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // Returns the one shared instance, so every extractor tile sees the same recipes.
        return ExtractorDataStorage.INSTANCE;
    }

}
