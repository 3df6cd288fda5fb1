// Stand-in for Botania's BreweryRecipeCategory, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

import vazkii.botania.api.recipe.BotanicalBreweryRecipe;

public class BreweryRecipeCategory {
    public static final RecipeType<BotanicalBreweryRecipe> TYPE = RecipeType.create("botania", "brewery", BotanicalBreweryRecipe.class);
}
