// Stand-in for Botania's ManaInfusionRecipe, a small working replacement: only what gravityintegration calls.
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

import org.jetbrains.annotations.Nullable;

import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class ManaInfusionRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final Ingredient input;
    private final int mana;
    @Nullable
    private final StateIngredient catalyst;

    public ManaInfusionRecipe(ResourceLocation id, ItemStack output, Ingredient input, int mana, @Nullable StateIngredient catalyst) {
        this.id = id;
        this.output = output;
        this.input = input;
        this.mana = mana;
        this.catalyst = catalyst;
    }

    public boolean matches(ItemStack stack) {
        return input.test(stack);
    }

    @Nullable
    public StateIngredient getRecipeCatalyst() {
        return catalyst;
    }

    public int getManaToConsume() {
        return mana;
    }

    public boolean m_5818_(Container inv, Level level) {
        return matches(inv.m_8020_(0));
    }

    public NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122783_(Ingredient.f_43901_, input);
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.MANA_INFUSION_TYPE;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return output;
    }
}
