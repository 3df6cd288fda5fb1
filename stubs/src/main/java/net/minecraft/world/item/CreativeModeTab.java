// Stand-in for Minecraft's CreativeModeTab (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

public class CreativeModeTab {
    public interface Output {
        void m_246342_(ItemStack stack); // accept
    }
}
