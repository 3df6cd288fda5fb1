/*
 * Block entity that offers one AE2 pattern for each Avaritia compressor recipe in the level's
 * recipe manager. Each pattern takes one item stack of the recipe's cost amount and gives back the
 * recipe result.
 */
package brain.gravityintegration.block.avaritia.compressor;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import committee.nova.mods.avaritia.common.crafting.recipe.CompressorRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.state.BlockState;

public class MENeutronCompressorTile extends AE2RecipeProviderTile {
    
    public MENeutronCompressorTile(BlockPos pos, BlockState state) {
        // The block entity type comes from the ME_NEUTRON_COMPRESSOR registration in GIBlocks.
        super(GIBlocks.ME_NEUTRON_COMPRESSOR.getType(), pos, state);
    }

    @Override
    protected List<IPatternDetails> loadPatterns() {
        List<IPatternDetails> patterns = new ArrayList<>();
        // The recipe manager is reached through the tile's level, so the level must already be set
        // when patterns load.
        for (CompressorRecipe recipe : m_58904_().m_7465_().m_44013_(CompressorRecipe.TYPE)) {
            // Skipped recipes produce no pattern; without this check, index 0 below would throw on
            // an empty item array.
            if (recipe.input().m_43908_().length == 0) continue;
            // The whole cost goes onto the first listed item; a cost of 1000 gives one input stack
            // of 1000 of that item.
            GenericStack in = new GenericStack(AEItemKey.of(recipe.input().m_43908_()[0]), recipe.cost());
            patterns.add(new NeutronCompressorPattern(recipe.input(), in, GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))));
        }
        return patterns;
    }
}
