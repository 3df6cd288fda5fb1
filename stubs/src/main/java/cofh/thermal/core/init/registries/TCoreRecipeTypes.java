// Stand-in for Thermal's TCoreRecipeTypes, a small working replacement for the crucible and smelter recipe types.
package cofh.thermal.core.init.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import cofh.thermal.core.common.item.crafting.CrucibleRecipe;
import cofh.thermal.core.common.item.crafting.SmelterRecipe;

public final class TCoreRecipeTypes {
    public static final RecipeType<CrucibleRecipe> CRUCIBLE = register("crucible");
    public static final RecipeType<SmelterRecipe> SMELTER = register("smelter");

    private static <T extends Recipe<?>> RecipeType<T> register(String name) {
        ResourceLocation id = new ResourceLocation("thermal", name);
        RecipeType<T> type = RecipeType.simple(id);
        ForgeRegistries.RECIPE_TYPES.register(id, type);
        return type;
    }
}
