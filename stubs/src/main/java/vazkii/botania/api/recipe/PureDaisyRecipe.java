// Stand-in for Botania's PureDaisyRecipe, a small working replacement: only what gravityintegration calls.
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
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.common.crafting.BotaniaRecipeTypes;

// Turns a block in the world into another state.
public class PureDaisyRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final StateIngredient input;
    private final BlockState outputState;

    public PureDaisyRecipe(ResourceLocation id, StateIngredient input, BlockState outputState) {
        this.id = id;
        this.input = input;
        this.outputState = outputState;
    }

    public StateIngredient getInput() {
        return input;
    }

    public BlockState getOutputState() {
        return outputState;
    }

    public boolean m_5818_(Container inv, Level level) {
        return false;
    }

    public NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122779_();
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.PURE_DAISY_TYPE;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return new ItemStack(outputState.m_60734_());
    }
}
