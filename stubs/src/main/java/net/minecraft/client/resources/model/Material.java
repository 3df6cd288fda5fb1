// Stand-in for Minecraft's Material (the game is not rebuilt): an atlas and a texture id.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class Material {
    public final ResourceLocation atlas;
    public final ResourceLocation texture;

    public Material(ResourceLocation atlas, ResourceLocation texture) {
        this.atlas = atlas;
        this.texture = texture;
    }
}
