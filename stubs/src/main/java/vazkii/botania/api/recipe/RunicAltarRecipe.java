// Stand-in for Botania's RunicAltarRecipe, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import vazkii.botania.common.crafting.BotaniaRecipeTypes;
import vazkii.botania.common.crafting.RecipeUtils;

public class RunicAltarRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> inputs;
    private final int mana;

    public RunicAltarRecipe(ResourceLocation id, ItemStack output, int mana, Ingredient... inputs) {
        this.id = id;
        this.output = output;
        this.inputs = NonNullList.m_122783_(Ingredient.f_43901_, inputs);
        this.mana = mana;
    }

    public int getManaUsage() {
        return mana;
    }

    public boolean m_5818_(Container inv, Level level) {
        return RecipeUtils.matches(inv, inputs, true);
    }

    public NonNullList<Ingredient> m_7527_() {
        return inputs;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.RUNE_TYPE;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return output;
    }
}
