// Stand-in for Minecraft's ModelManager (the game is not rebuilt): every model is the same empty one.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private static final BakedModel MISSING = new BakedModel() {
    };

    /**
     * Always the same empty model here, while the game returns the baked model for the id.
     */
    public BakedModel getModel(ResourceLocation id) {
        return MISSING;
    }
}
