// Stand-in for Minecraft's ReloadableServerResources (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;

public class ReloadableServerResources {
    private final RecipeManager recipes;

    public ReloadableServerResources(RecipeManager recipes) {
        this.recipes = recipes;
    }

    public RecipeManager m_206887_() { // getRecipeManager
        return recipes;
    }
}
