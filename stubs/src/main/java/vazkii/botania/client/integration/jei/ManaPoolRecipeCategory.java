// Stand-in for Botania's ManaPoolRecipeCategory, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

import vazkii.botania.api.recipe.ManaInfusionRecipe;

public class ManaPoolRecipeCategory {
    public static final RecipeType<ManaInfusionRecipe> TYPE = RecipeType.create("botania", "mana_pool", ManaInfusionRecipe.class);
}
