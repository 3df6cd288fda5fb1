// Stand-in for JEI's IRecipeLayoutBuilder (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
