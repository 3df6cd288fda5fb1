/*
 * Furnace machine block entity, registered under the ME_FURNACE type, that points the base machine
 * logic at the smelting storage.
 */
package brain.gravityintegration.block.ae2.machine.furnace;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceTile extends MachineProviderTile {
    public FurnaceTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_FURNACE.getType(), pos, state);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // Returns the one shared instance, so every furnace tile sees the same recipes.
        return FurnaceDataStorage.INSTANCE;
    }

}
