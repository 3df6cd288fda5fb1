// Stand-in for Botania's PetalApothecaryRecipeCategory, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

import vazkii.botania.api.recipe.PetalApothecaryRecipe;

public class PetalApothecaryRecipeCategory {
    public static final RecipeType<PetalApothecaryRecipe> TYPE = RecipeType.create("botania", "petals", PetalApothecaryRecipe.class);
}
