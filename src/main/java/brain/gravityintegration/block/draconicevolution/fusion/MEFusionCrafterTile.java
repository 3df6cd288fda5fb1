/*
 * Turns the fusion recipes known to the level into crafting patterns: each pattern's inputs are
 * one item per ingredient followed by the recipe's energy cost, and its output is the recipe
 * result.
 */
package brain.gravityintegration.block.draconicevolution.fusion;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import com.brandon3055.draconicevolution.api.DraconicAPI;
import com.brandon3055.draconicevolution.api.crafting.IFusionRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;

public class MEFusionCrafterTile extends AE2RecipeProviderTile {
    public MEFusionCrafterTile(BlockPos pPos, BlockState pBlockState) {
        super(GIBlocks.ME_FUSION_CRAFTER.getType(), pPos, pBlockState);
    }

    // The catalyst and the injector items, then the fusion energy; a recipe with an ingredient that has no items gets no pattern
    @Override
    protected List<IPatternDetails> loadPatterns() {
        List<IPatternDetails> patterns = new ArrayList<>();
        // Reads fusion recipes from the level's recipe set, so the level must be present when
        // patterns are loaded.
        for (IFusionRecipe recipe : f_58857_.m_7465_().m_44013_(DraconicAPI.FUSION_RECIPE_TYPE)) {
            NonNullList<Ingredient> ingredients = recipe.m_7527_();
            if (ingredients.stream().anyMatch(i -> i.m_43908_().length == 0)) continue;
            GenericStack[] in = new GenericStack[ingredients.size() + 1];
            // Each ingredient becomes a count of 1 of its first matching item, so only the first
            // alternative appears as the pattern input.
            for (int i = 0; i < ingredients.size(); i++) in[i] = new GenericStack(AEItemKey.of(ingredients.get(i).m_43908_()[0]), 1);
            // Energy goes in the last slot, at index ingredients.size(). For three ingredients the
            // array has four entries and energy sits at index 3, which is the slot
            // FusionCrafterPattern reserves for EnergyKey.
            in[ingredients.size()] = new GenericStack(EnergyKey.KEY, recipe.getEnergyCost());
            patterns.add(new FusionCrafterPattern(ingredients, in, GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))));
        }
        return patterns;
    }
}
