// Stand-in for JEI's RecipeIngredientRole (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
