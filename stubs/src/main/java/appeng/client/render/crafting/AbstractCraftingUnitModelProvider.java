// Stand-in for AE2's AbstractCraftingUnitModelProvider, a small working replacement: only what gravityintegration calls.
package appeng.client.render.crafting;

import appeng.block.crafting.ICraftingUnitType;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;

public abstract class AbstractCraftingUnitModelProvider<T extends ICraftingUnitType> {
    protected final T type;

    public AbstractCraftingUnitModelProvider(T type) {
        this.type = type;
    }

    public abstract List<Material> getMaterials();

    public abstract BakedModel getBakedModel(Function<Material, TextureAtlasSprite> spriteGetter);
}
