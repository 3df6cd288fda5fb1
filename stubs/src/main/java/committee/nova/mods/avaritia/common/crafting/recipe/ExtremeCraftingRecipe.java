// Stand-in for Avaritia's extreme crafting recipe, a small working replacement: a shaped 9x9 grid (81 ingredients, row by row, empty where nothing goes) and its result.
package committee.nova.mods.avaritia.common.crafting.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record ExtremeCraftingRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack result) implements Recipe<Container> {
    public static final RecipeType<ExtremeCraftingRecipe> TYPE = RecipeType.simple(new ResourceLocation("avaritia", "extreme_craft"));

    @Override
    public boolean m_5818_(Container inv, Level level) {
        for (int i = 0; i < 81; i++) if (!ingredients.get(i).test(inv.m_8020_(i))) return false;
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return TYPE;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }
}
