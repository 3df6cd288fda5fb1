/*
 * Block entity of the ME metal former that binds its type from the ME_METAL_FORMER registry entry
 * and reads recipes from the shared MetalFormerDataStorage singleton.
 */
package brain.gravityintegration.block.ae2.machine.ic3.metal_former;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MetalFormerTile extends MachineProviderTile {

    public MetalFormerTile(BlockPos blockPos, BlockState blockState) {
        // The type passed to the superclass comes from the registry entry, not from the block
        // state argument.
        super(GIBlocks.ME_METAL_FORMER.getType(), blockPos, blockState);
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // Every metal former tile returns this one instance, so they all see the same recipe set.
        return MetalFormerDataStorage.INSTANCE;
    }

}
