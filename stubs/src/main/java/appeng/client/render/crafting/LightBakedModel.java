// Stand-in for AE2's LightBakedModel, a small working replacement: only what gravityintegration calls.
package appeng.client.render.crafting;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;

// the formed accelerator's model: ring and light textures (models are not drawn here)
public class LightBakedModel implements BakedModel {
    public final TextureAtlasSprite[] textures;

    public LightBakedModel(TextureAtlasSprite ringCorner, TextureAtlasSprite ringSideHor, TextureAtlasSprite ringSideVer, TextureAtlasSprite baseTexture, TextureAtlasSprite lightTexture) {
        this.textures = new TextureAtlasSprite[]{ringCorner, ringSideHor, ringSideVer, baseTexture, lightTexture};
    }
}
