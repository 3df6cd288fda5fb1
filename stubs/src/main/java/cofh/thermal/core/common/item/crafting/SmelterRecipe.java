// Stand-in for Thermal's SmelterRecipe, a small working replacement: items alloyed into items.
package cofh.thermal.core.common.item.crafting;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

import cofh.thermal.core.init.registries.TCoreRecipeTypes;
import cofh.thermal.lib.common.item.crafting.ThermalRecipe;

public class SmelterRecipe extends ThermalRecipe {
    public SmelterRecipe(ResourceLocation id, int energy, List<Ingredient> inputs, List<ItemStack> outputs) {
        super(id, energy, inputs, outputs, List.of());
    }

    public RecipeType<?> m_6671_() {
        return TCoreRecipeTypes.SMELTER;
    }
}
