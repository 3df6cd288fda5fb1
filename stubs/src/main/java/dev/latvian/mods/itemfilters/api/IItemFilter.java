// Stand-in for FTB Item Filters' IItemFilter, a small working replacement: only what gravityintegration calls.
package dev.latvian.mods.itemfilters.api;

import net.minecraft.world.item.ItemStack;

public interface IItemFilter {
    boolean filter(ItemStack filterStack, ItemStack stack);
}
