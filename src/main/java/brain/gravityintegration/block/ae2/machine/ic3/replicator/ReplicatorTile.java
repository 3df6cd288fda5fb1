/*
 * Block entity for the ME replicator that binds its type from the ME_REPLICATOR registry entry,
 * reads recipes from the shared ReplicatorDataStorage singleton and reports isOnlyAuto as true.
 */
package brain.gravityintegration.block.ae2.machine.ic3.replicator;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ReplicatorTile extends MachineProviderTile {

    public ReplicatorTile(BlockPos blockPos, BlockState blockState) {
        // The type comes from the registry entry rather than from the block state.
        super(GIBlocks.ME_REPLICATOR.getType(), blockPos, blockState);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        return ReplicatorDataStorage.INSTANCE;
    }

    @Override
    public boolean isOnlyAuto() {
        return true;
    }

}
