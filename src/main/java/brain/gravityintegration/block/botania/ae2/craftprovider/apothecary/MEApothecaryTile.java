/*
 * Pattern provider tile that turns petal apothecary recipes from the world's recipe manager into
 * AE2 patterns. Each pattern takes the recipe's items, a water amount and one reagent item, and
 * gives the recipe's result. The pattern is an ApothecaryPattern that keeps the reagent
 * ingredient, so it can check the reagent slot against it.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.apothecary;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

import vazkii.botania.api.recipe.PetalApothecaryRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class MEApothecaryTile extends AE2RecipeProviderTile {
    public MEApothecaryTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_APOTHECARY.getType(), pos, state);
    }

    // The recipe's ingredients, then a bucket of water, then the reagent; a recipe with an ingredient that has no items gets no pattern
    @Override
    protected List<IPatternDetails> loadPatterns() {
        List<IPatternDetails> patterns = new ArrayList<>();
        for (PetalApothecaryRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.PETAL_TYPE)) {
            NonNullList<Ingredient> ingredients = recipe.m_7527_();
            // Recipes are also skipped when the reagent lists no items, since its first item is
            // taken below.
            if (ingredients.stream().anyMatch(i -> i.m_43908_().length == 0) || recipe.getReagent().m_43908_().length == 0) continue;
            // Two extra slots: with four ingredients, in[0..3] are items, in[4] is 1000 units of
            // water and in[5] is the reagent.
            GenericStack[] in = new GenericStack[ingredients.size() + 2];
            // Only the first item of each ingredient is used, one per slot.
            for (int i = 0; i < ingredients.size(); i++) in[i] = new GenericStack(AEItemKey.of(ingredients.get(i).m_43908_()[0]), 1);
            in[ingredients.size()] = new GenericStack(AEFluidKey.of(Fluids.f_76193_), 1000);
            in[ingredients.size() + 1] = new GenericStack(AEItemKey.of(recipe.getReagent().m_43908_()[0]), 1);
            patterns.add(new ApothecaryPattern(ingredients, recipe.getReagent(), in, GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))));
        }
        return patterns;
    }
}
