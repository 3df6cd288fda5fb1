// Stand-in for Minecraft's ItemColor (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor {
    int m_92671_(ItemStack stack, int tintIndex); // getColor
}
