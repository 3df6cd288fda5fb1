/*
 * Turns every pure daisy recipe in the level's recipe manager into an AE2 crafting pattern, so the
 * network can request the recipe's output block as an item. Patterns are built from the recipe
 * list each time loadPatterns runs, and no state is kept between calls. Recipes are read from the
 * tile's level, so the tile must already have a level when patterns are loaded.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.puredaisy;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.recipe.PureDaisyRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class MEPureDaisyTile extends AE2RecipeProviderTile {
    public MEPureDaisyTile(BlockPos pPos, BlockState pBlockState) {
        super(GIBlocks.ME_PURE_DAISY.getType(), pPos, pBlockState);
    }

    // One pattern per recipe whose input block has an item
    @Override
    protected List<IPatternDetails> loadPatterns() {
        List<IPatternDetails> patterns = new ArrayList<>();
        for (PureDaisyRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.PURE_DAISY_TYPE)) {
            List<ItemStack> stacks = recipe.getInput().getDisplayedStacks();
            // Recipes whose input shows no stacks are skipped, because the first displayed stack
            // is needed as the pattern's concrete input.
            if (stacks.isEmpty()) continue;
            // Any displayed stack satisfies the Ingredient, the first one stands for the single
            // input, and the output is one item of the output state's block. For example, an input
            // that displays three stacks gives an Ingredient with three choices, and the first of
            // them becomes the input key.
            patterns.add(new PureDaisyPattern(Ingredient.m_43927_(stacks.toArray(ItemStack[]::new)),
                    new GenericStack(AEItemKey.of(stacks.get(0)), 1),
                    new GenericStack(AEItemKey.of(recipe.getOutputState().m_60734_()), 1)));
        }
        return patterns;
    }
}
