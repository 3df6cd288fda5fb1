// Stand-in for Thermal's CrucibleRecipe, a small working replacement: one item melted into a fluid.
package cofh.thermal.core.common.item.crafting;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.fluids.FluidStack;

import cofh.thermal.core.init.registries.TCoreRecipeTypes;
import cofh.thermal.lib.common.item.crafting.ThermalRecipe;

public class CrucibleRecipe extends ThermalRecipe {
    public CrucibleRecipe(ResourceLocation id, int energy, Ingredient input, FluidStack output) {
        super(id, energy, List.of(input), List.of(), List.of(output));
    }

    public RecipeType<?> m_6671_() {
        return TCoreRecipeTypes.CRUCIBLE;
    }
}
