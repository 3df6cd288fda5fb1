// Stand-in for Draconic Evolution's FusionRecipe, a small working replacement: a fusion recipe a run or test builds.
package com.brandon3055.draconicevolution.api.crafting;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import com.brandon3055.draconicevolution.api.DraconicAPI;

// The catalyst is turned into the result, using the injector ingredients and energy.
public class FusionRecipe implements IFusionRecipe {
    private final ResourceLocation id;
    private final ItemStack result;
    private final Ingredient catalyst;
    private final long energy;
    private final List<Ingredient> ingredients;

    public FusionRecipe(ResourceLocation id, ItemStack result, Ingredient catalyst, long energy, List<Ingredient> ingredients) {
        this.id = id;
        this.result = result;
        this.catalyst = catalyst;
        this.energy = energy;
        this.ingredients = ingredients;
    }

    public long getEnergyCost() {
        return energy;
    }

    public boolean m_5818_(Container inv, Level level) {
        return false;
    }

    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(catalyst);
        list.addAll(ingredients);
        return list;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return DraconicAPI.FUSION_RECIPE_TYPE;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }
}
