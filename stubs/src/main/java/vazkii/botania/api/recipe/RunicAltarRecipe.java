// Stand-in for Botania's RunicAltarRecipe, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

import vazkii.botania.common.crafting.BotaniaRecipeTypes;
import vazkii.botania.common.crafting.RecipeUtils;

public class RunicAltarRecipe extends RecipeUtils.ShapelessRecipe {
    private final int mana;

    public RunicAltarRecipe(ResourceLocation id, ItemStack output, int mana, Ingredient... inputs) {
        super(id, output, inputs);
        this.mana = mana;
    }

    public int getManaUsage() {
        return mana;
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.RUNE_TYPE;
    }
}
