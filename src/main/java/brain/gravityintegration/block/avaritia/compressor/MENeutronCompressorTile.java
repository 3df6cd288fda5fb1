package brain.gravityintegration.block.avaritia.compressor;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MENeutronCompressorTile extends AE2RecipeProviderTile {
    
    public MENeutronCompressorTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_NEUTRON_COMPRESSOR.getType(), pos, state);
    }
}
