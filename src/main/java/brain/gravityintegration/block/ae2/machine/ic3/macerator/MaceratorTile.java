/*
 * Macerator machine block entity, registered under the ME_MACERATOR type, that points the base
 * machine logic at the macerator storage.
 */
package brain.gravityintegration.block.ae2.machine.ic3.macerator;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MaceratorTile extends MachineProviderTile {
    public MaceratorTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_MACERATOR.getType(), pos, state);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // Returns the one shared instance, so every macerator tile sees the same recipes.
        return MaceratorDataStorage.INSTANCE;
    }

}
