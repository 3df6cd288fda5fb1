// Stand-in for Botania's PetalApothecaryRecipe, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

import vazkii.botania.common.crafting.BotaniaRecipeTypes;
import vazkii.botania.common.crafting.RecipeUtils;

public class PetalApothecaryRecipe extends RecipeUtils.ShapelessRecipe {
    private final Ingredient reagent;

    public PetalApothecaryRecipe(ResourceLocation id, ItemStack output, Ingredient reagent, Ingredient... inputs) {
        super(id, output, inputs);
        this.reagent = reagent;
    }

    public Ingredient getReagent() {
        return reagent;
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.PETAL_TYPE;
    }
}
