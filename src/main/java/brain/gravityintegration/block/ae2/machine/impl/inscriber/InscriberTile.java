/*
 * Block entity for the inscriber; every inscriber tile returns the same InscriberDataStorage
 * singleton, and isOnlyAuto answers true for each one.
 */
package brain.gravityintegration.block.ae2.machine.impl.inscriber;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class InscriberTile extends MachineProviderTile {
    
    public InscriberTile(BlockPos pos, BlockState state) {
        // The block entity type comes from the ME_INSCRIBER registration in GIBlocks.
        super(GIBlocks.ME_INSCRIBER.getType(), pos, state);
    }
    
    @Override
    public MachineDataStorage getDataStorage() {
        return InscriberDataStorage.INSTANCE;
    }
    
    @Override
    public boolean isOnlyAuto() {
        return true;
    }
}
