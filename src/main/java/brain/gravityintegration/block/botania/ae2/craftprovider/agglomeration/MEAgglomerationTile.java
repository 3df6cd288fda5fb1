package brain.gravityintegration.block.botania.ae2.craftprovider.agglomeration;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MEAgglomerationTile extends AE2RecipeProviderTile {
	public MEAgglomerationTile(BlockPos pos, BlockState state) {
		super(GIBlocks.ME_AGGLOMERATION_PLATE.getType(), pos, state);
	}
}
