/*
 * Block entity for the grower; every grower tile returns the same GrowerDataStorage singleton, so
 * all of them share one recipe set. isOnlyAuto answers true for each one.
 */
package brain.gravityintegration.block.ae2.machine.impl.grower;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GrowerTile extends MachineProviderTile {
    
    public GrowerTile(BlockPos pos, BlockState state) {
        // The block entity type comes from the ME_GROWER registration in GIBlocks.
        super(GIBlocks.ME_GROWER.getType(), pos, state);
    }
    
    @Override
    public MachineDataStorage getDataStorage() {
        return GrowerDataStorage.INSTANCE;
    }
    
    @Override
    public boolean isOnlyAuto() {
        return true;
    }
}
