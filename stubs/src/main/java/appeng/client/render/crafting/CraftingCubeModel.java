// Stand-in for AE2's CraftingCubeModel, a small working replacement: only what gravityintegration calls.
package appeng.client.render.crafting;

import net.minecraft.client.resources.model.UnbakedModel;

// the formed crafting-unit model; models are not baked here, it keeps its provider
public class CraftingCubeModel implements UnbakedModel {
    private final AbstractCraftingUnitModelProvider<?> renderer;

    public CraftingCubeModel(AbstractCraftingUnitModelProvider<?> renderer) {
        this.renderer = renderer;
    }

    public AbstractCraftingUnitModelProvider<?> getRenderer() {
        return renderer;
    }
}
