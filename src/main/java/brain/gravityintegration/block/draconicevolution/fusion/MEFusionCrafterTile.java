package brain.gravityintegration.block.draconicevolution.fusion;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MEFusionCrafterTile extends AE2RecipeProviderTile {
    public MEFusionCrafterTile(BlockPos pPos, BlockState pBlockState) {
        super(GIBlocks.ME_FUSION_CRAFTER.getType(), pPos, pBlockState);
    }
}
