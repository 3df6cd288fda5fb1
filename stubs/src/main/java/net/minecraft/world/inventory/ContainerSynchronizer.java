// Stand-in for Minecraft's ContainerSynchronizer (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
    void m_142145_(AbstractContainerMenu menu, int id, int value); // sendDataChange
}
