// Stand-in for Minecraft's TextureAtlasSprite (the game is not rebuilt): only its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    public final ResourceLocation id;

    public TextureAtlasSprite(ResourceLocation id) {
        this.id = id;
    }
}
