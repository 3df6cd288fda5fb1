package brain.gravityintegration.block.botania.ae2.craftprovider.apothecary;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MEApothecaryTile extends AE2RecipeProviderTile {
    public MEApothecaryTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_APOTHECARY.getType(), pos, state);
    }
}
