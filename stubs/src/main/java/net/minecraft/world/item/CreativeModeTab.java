// Stand-in for Minecraft's CreativeModeTab (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public CreativeModeTab m_257652_() { return new CreativeModeTab(); } // build
    }

    public interface Output {
        void m_246342_(ItemStack stack); // accept
    }
}
