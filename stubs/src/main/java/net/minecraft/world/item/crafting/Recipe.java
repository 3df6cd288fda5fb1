// Stand-in for Minecraft's Recipe (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level); // matches

    ItemStack m_8043_(RegistryAccess access); // getResultItem

    ResourceLocation m_6423_(); // getId

    RecipeType<?> m_6671_(); // getType

    default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); } // getIngredients
}
