// Stand-in for Thermal's TCoreRecipeTypes, a small working replacement for the crucible and smelter recipe types.
package cofh.thermal.core.init.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

import cofh.thermal.core.common.item.crafting.CrucibleRecipe;
import cofh.thermal.core.common.item.crafting.SmelterRecipe;

public final class TCoreRecipeTypes {
    public static final RecipeType<CrucibleRecipe> CRUCIBLE = RecipeType.simple(new ResourceLocation("thermal", "crucible"));
    public static final RecipeType<SmelterRecipe> SMELTER = RecipeType.simple(new ResourceLocation("thermal", "smelter"));
}
