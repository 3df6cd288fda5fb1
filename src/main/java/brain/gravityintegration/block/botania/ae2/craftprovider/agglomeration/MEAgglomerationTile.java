/*
 * Pattern provider tile that turns terrestrial agglomeration recipes from the world's recipe
 * manager into AE2 crafting patterns. Each pattern takes item and mana inputs and gives the
 * recipe's result as output.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.agglomeration;

import appbot.ae2.ManaKey;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;
import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.recipe.TerrestrialAgglomerationRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class MEAgglomerationTile extends AE2RecipeProviderTile {
	public MEAgglomerationTile(BlockPos pos, BlockState state) {
		super(GIBlocks.ME_AGGLOMERATION_PLATE.getType(), pos, state);
	}

	// The recipe's ingredients, then its mana; a recipe with an ingredient that has no items gets no pattern
	@Override
	protected List<IPatternDetails> loadPatterns() {
		List<IPatternDetails> patterns = new ArrayList<>();
		for (TerrestrialAgglomerationRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.TERRA_PLATE_TYPE)) {
			NonNullList<Ingredient> ingredients = recipe.m_7527_();
			if (ingredients.stream().anyMatch(i -> i.m_43908_().length == 0)) continue;
			// One extra slot holds the mana: with three ingredients, in[0..2] are items and in[3]
			// is the mana.
			GenericStack[] in = new GenericStack[ingredients.size() + 1];
			// Only the first item each ingredient lists is used, one per slot, which is why
			// ingredients with no items were skipped.
			for (int i = 0; i < ingredients.size(); i++) in[i] = new GenericStack(AEItemKey.of(ingredients.get(i).m_43908_()[0]), 1);
			in[ingredients.size()] = new GenericStack(ManaKey.KEY, recipe.getMana());
			// The raw ingredients go to the pattern alongside the stacks, and the output is the
			// result item looked up with the empty registry access.
			patterns.add(new SimpleCraftPattern(ingredients, in, new GenericStack[]{GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))}));
		}
		return patterns;
	}
}
