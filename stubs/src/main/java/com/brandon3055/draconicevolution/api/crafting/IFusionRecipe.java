// Stand-in for Draconic Evolution's IFusionRecipe, a small working replacement for the fusion recipe data.
package com.brandon3055.draconicevolution.api.crafting;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public interface IFusionRecipe extends Recipe<Container> {
    Ingredient getCatalyst();

    List<IFusionIngredient> fusionIngredients();

    long getEnergyCost();

    interface IFusionIngredient {
        Ingredient get();

        boolean consume();
    }
}
