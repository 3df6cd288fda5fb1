// Stand-in for AE2's TransformRecipe, a small working replacement: an in-world transformation recipe a run or test adds.
package appeng.recipes.transform;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class TransformRecipe implements Recipe<Container> {
    public static final RecipeType<TransformRecipe> TYPE = RecipeType.simple(new ResourceLocation("ae2", "transform"));

    private final ResourceLocation id;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;

    public TransformRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack output) {
        this.id = id;
        this.ingredients = ingredients;
        this.output = output;
    }

    public boolean m_5818_(Container container, Level level) {
        return false;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return output;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return TYPE;
    }

    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }
}
