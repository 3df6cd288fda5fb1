/*
 * Block entity for the smeltery; all smeltery tiles share one SmelteryDataStorage, and isOnlyAuto
 * keeps its inherited behaviour.
 */
package brain.gravityintegration.block.ae2.machine.smeltery;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SmelteryTile extends MachineProviderTile {
    
    public SmelteryTile(BlockPos pos, BlockState state) {
        // The block entity type comes from the ME_SMELTERY registration in GIBlocks.
        super(GIBlocks.ME_SMELTERY.getType(), pos, state);
    }
    
    @Override
    public MachineDataStorage getDataStorage() {
        return SmelteryDataStorage.INSTANCE;
    }
}
