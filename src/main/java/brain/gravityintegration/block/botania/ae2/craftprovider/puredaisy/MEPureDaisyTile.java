package brain.gravityintegration.block.botania.ae2.craftprovider.puredaisy;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MEPureDaisyTile extends AE2RecipeProviderTile {
    public MEPureDaisyTile(BlockPos pPos, BlockState pBlockState) {
        super(GIBlocks.ME_PURE_DAISY.getType(), pPos, pBlockState);
    }
}
