// Stand-in for Forge's ForgeHooks (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import org.jetbrains.annotations.Nullable;

public class ForgeHooks {
    // host: furnace fuel table (item -> burn ticks), the data the game's fuel map would hold
    public static final Map<Item, Integer> FUELS = new HashMap<>();

    public static int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        return stack.m_41619_() ? 0 : FUELS.getOrDefault(stack.m_41720_(), 0);
    }
}
