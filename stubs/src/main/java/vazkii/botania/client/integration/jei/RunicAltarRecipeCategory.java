// Stand-in for Botania's RunicAltarRecipeCategory, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

import vazkii.botania.api.recipe.RunicAltarRecipe;

public class RunicAltarRecipeCategory {
    public static final RecipeType<RunicAltarRecipe> TYPE = RecipeType.create("botania", "runic_altar", RunicAltarRecipe.class);
}
