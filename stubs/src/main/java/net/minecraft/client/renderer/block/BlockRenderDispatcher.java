// Stand-in for Minecraft's BlockRenderDispatcher (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer renderer = new ModelBlockRenderer();

    public ModelBlockRenderer m_110937_() { // getModelRenderer
        return renderer;
    }
}
