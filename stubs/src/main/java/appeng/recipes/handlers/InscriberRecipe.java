// Stand-in for AE2's InscriberRecipe, a small working replacement: an inscriber recipe a run or test adds.
package appeng.recipes.handlers;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

// The middle input with optional top and bottom ones; PRESS uses up all three, INSCRIBE keeps top and bottom
public class InscriberRecipe implements Recipe<Container> {
    public static final RecipeType<InscriberRecipe> TYPE = RecipeType.simple(new ResourceLocation("ae2", "inscriber"));

    private final ResourceLocation id;
    private final Ingredient middle, top, bottom;
    private final ItemStack output;
    private final InscriberProcessType processType;

    public InscriberRecipe(ResourceLocation id, Ingredient middle, ItemStack output, Ingredient top, Ingredient bottom, InscriberProcessType processType) {
        this.id = id;
        this.middle = middle;
        this.output = output;
        this.top = top;
        this.bottom = bottom;
        this.processType = processType;
    }

    public Ingredient getMiddleInput() {
        return middle;
    }

    public Ingredient getTopOptional() {
        return top;
    }

    public Ingredient getBottomOptional() {
        return bottom;
    }

    public InscriberProcessType getProcessType() {
        return processType;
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
}
