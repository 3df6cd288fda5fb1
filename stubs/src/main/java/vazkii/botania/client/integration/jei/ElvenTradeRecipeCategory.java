// Stand-in for Botania's ElvenTradeRecipeCategory, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

import vazkii.botania.api.recipe.ElvenTradeRecipe;

public class ElvenTradeRecipeCategory {
    public static final RecipeType<ElvenTradeRecipe> TYPE = RecipeType.create("botania", "elven_trade", ElvenTradeRecipe.class);
}
