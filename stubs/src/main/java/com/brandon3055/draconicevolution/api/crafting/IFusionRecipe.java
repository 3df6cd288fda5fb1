// Stand-in for Draconic Evolution's IFusionRecipe, a small working replacement for the fusion recipe data.
package com.brandon3055.draconicevolution.api.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;

public interface IFusionRecipe extends Recipe<Container> {
    long getEnergyCost();
}
