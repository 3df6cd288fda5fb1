/*
 * Block entity for the ME molecular transformer. Its constructor binds the type from the
 * ME_MOLECULAR_TRANSFORMER registry entry and then adds nine recipe ids to the inherited disabled
 * collection. Those entries are added per tile in the constructor, while the recipe list itself
 * comes from the shared MolecularTransformerDataStorage singleton. Keeping disabled ids here and
 * hidden ids in a storage constructor are two separate mechanisms in this package.
 */
package brain.gravityintegration.block.ae2.machine.ic3.molecular_transformer;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class MolecularTransformerTile extends MachineProviderTile {


    public MolecularTransformerTile(BlockPos blockPos, BlockState blockState) {
        // The superclass must be constructed first, since the following lines write into its
        // disabled field.
        super(GIBlocks.ME_MOLECULAR_TRANSFORMER.getType(), blockPos, blockState);
        // Each string is parsed into a ResourceLocation with namespace ic3; all nine ids follow
        // the molecular_transformer path prefix.
        disabled.add(new ResourceLocation("ic3:molecular_transformer/redstone_block"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/lapis_block"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/industrial_diamond"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/sunnarium"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/draconium_ingot"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/coal"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/diamond"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/quartz"));
        disabled.add(new ResourceLocation("ic3:molecular_transformer/charged_certus_quartz_crystal"));
    }

    @Override
    public MachineDataStorage getDataStorage() {
        // Shared by every molecular transformer tile, while each tile holds its own disabled
        // entries.
        return MolecularTransformerDataStorage.INSTANCE;
    }

}
