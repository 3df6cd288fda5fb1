// Stand-in for Minecraft's ContainerListener (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerListener {
    void m_7934_(AbstractContainerMenu menu, int slot, ItemStack stack); // slotChanged

    void m_142153_(AbstractContainerMenu menu, int id, int value); // dataChanged
}
