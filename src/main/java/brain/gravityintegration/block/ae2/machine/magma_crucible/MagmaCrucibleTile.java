package brain.gravityintegration.block.ae2.machine.magma_crucible;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity for the magma crucible; all crucible tiles share one MagmaCrucibleDataStorage.
 * isOnlyAuto is not overridden, so the inherited behaviour applies.
 */
public class MagmaCrucibleTile extends MachineProviderTile {
    
    public MagmaCrucibleTile(BlockPos pos, BlockState state) {
        // The block entity type comes from the ME_MAGMA_CRUCIBLE registration in GIBlocks.
        super(GIBlocks.ME_MAGMA_CRUCIBLE.getType(), pos, state);
    }
    
    @Override
    public MachineDataStorage getDataStorage() {
        return MagmaCrucibleDataStorage.INSTANCE;
    }
}
