// Stand-in for AE2's ChargerRecipe, a small working replacement: a charger recipe a run or test adds.
package appeng.recipes.handlers;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class ChargerRecipe implements Recipe<Container> {
    public static final RecipeType<ChargerRecipe> TYPE = RecipeType.simple(new ResourceLocation("ae2", "charger"));

    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;

    public ChargerRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    /**
     * Always false in this stub; AE2 tests the ingredient against the container's first slot.
     */
    public boolean m_5818_(Container container, Level level) {
        return false;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return TYPE;
    }
}
