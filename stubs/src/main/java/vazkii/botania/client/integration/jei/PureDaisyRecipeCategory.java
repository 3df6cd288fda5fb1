// Stand-in for Botania's PureDaisyRecipeCategory, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

import vazkii.botania.api.recipe.PureDaisyRecipe;

public class PureDaisyRecipeCategory {
    public static final RecipeType<PureDaisyRecipe> TYPE = RecipeType.create("botania", "pure_daisy", PureDaisyRecipe.class);
}
