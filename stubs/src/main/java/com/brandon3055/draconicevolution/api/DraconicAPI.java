// Stand-in for Draconic Evolution's DraconicAPI, a small working replacement for the fusion recipe type.
package com.brandon3055.draconicevolution.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

import com.brandon3055.draconicevolution.api.crafting.IFusionRecipe;

public final class DraconicAPI {
    public static final RecipeType<IFusionRecipe> FUSION_RECIPE_TYPE = RecipeType.simple(new ResourceLocation("draconicevolution", "fusion_crafting"));
}
