// Stand-in for AE2's TransformCategory, a small working replacement: only what gravityintegration calls.
package appeng.integration.modules.jei;

import appeng.core.AppEng;

import mezz.jei.api.recipe.RecipeType;

// AE2's in-world transformation recipes (the recipe class itself is not modelled here)
public class TransformCategory {
    public static final RecipeType<Object> RECIPE_TYPE = RecipeType.create(AppEng.MOD_ID, "item_transformation", Object.class);
}
