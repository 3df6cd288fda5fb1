// Stand-in for Botania's BotanicalBreweryRecipe, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

import vazkii.botania.common.crafting.BotaniaRecipeTypes;
import vazkii.botania.common.crafting.RecipeUtils;

public class BotanicalBreweryRecipe extends RecipeUtils.ShapelessRecipe {
    private final int mana;

    public BotanicalBreweryRecipe(ResourceLocation id, ItemStack output, int mana, Ingredient... inputs) {
        super(id, output, inputs);
        this.mana = mana;
    }

    public int getManaUsage() {
        return mana;
    }

    // The brew in the given container (vial or flask); the output stack stands for it here.
    public ItemStack getOutput(ItemStack container) {
        // Ignores the container; Botania returns a vial or flask brew.
        return m_8043_(null).m_41777_();
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.BREW_TYPE;
    }
}
