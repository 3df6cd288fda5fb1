// Stand-in for Minecraft's RecipeSerializer (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
