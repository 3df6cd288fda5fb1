/*
 * Block entity for the ME charger that binds its type from the ME_CHARGER registry entry, reads
 * recipes from the shared ChargerDataStorage singleton and reports isOnlyAuto as true.
 */
package brain.gravityintegration.block.ae2.machine.impl.charger;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChargerTile extends MachineProviderTile {

    public ChargerTile(BlockPos blockPos, BlockState blockState) {
        // The type passed to the superclass comes from the registry entry, not from the block
        // state.
        super(GIBlocks.ME_CHARGER.getType(), blockPos, blockState);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        return ChargerDataStorage.INSTANCE;
    }

    @Override
    public boolean isOnlyAuto() {
        return true;
    }

}
