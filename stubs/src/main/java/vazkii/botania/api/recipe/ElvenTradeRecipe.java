// Stand-in for Botania's ElvenTradeRecipe, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.recipe;

import java.util.List;
import java.util.Optional;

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

public class ElvenTradeRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final List<ItemStack> outputs;
    private final NonNullList<Ingredient> inputs;

    public ElvenTradeRecipe(ResourceLocation id, List<ItemStack> outputs, Ingredient... inputs) {
        this.id = id;
        this.outputs = outputs;
        this.inputs = NonNullList.m_122783_(Ingredient.f_43901_, inputs);
    }

    // The stacks each input is taken from, if every input finds one (extra stacks are allowed).
    public Optional<List<ItemStack>> match(List<ItemStack> stacks) {
        return RecipeUtils.match(stacks, inputs, false);
    }

    public List<ItemStack> getOutputs() {
        return outputs;
    }

    public boolean m_5818_(Container inv, Level level) {
        return RecipeUtils.matches(inv, inputs, false);
    }

    public NonNullList<Ingredient> m_7527_() {
        return inputs;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return BotaniaRecipeTypes.ELVEN_TRADE_TYPE;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return outputs.get(0);
    }
}
