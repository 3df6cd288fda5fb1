/*
 * Block entity for the ME thermal centrifuge that binds its type from the ME_THERMAL_CENTRIFUGE
 * registry entry and reads recipes from the shared ThermalCentrifugeDataStorage singleton.
 */
package brain.gravityintegration.block.ae2.machine.ic3.thermal_centrifuge;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ThermalCentrifugeTile extends MachineProviderTile {

    public ThermalCentrifugeTile(BlockPos blockPos, BlockState blockState) {
        // The type passed to the superclass comes from the registry entry.
        super(GIBlocks.ME_THERMAL_CENTRIFUGE.getType(), blockPos, blockState);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // All thermal centrifuge tiles share this one store.
        return ThermalCentrifugeDataStorage.INSTANCE;
    }

}
