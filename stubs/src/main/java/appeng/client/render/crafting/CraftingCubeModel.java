// Stand-in for AE2's CraftingCubeModel, a small working replacement: only what gravityintegration calls.
package appeng.client.render.crafting;

import net.minecraft.client.resources.model.UnbakedModel;

// the formed crafting-unit model; models are not baked here
public class CraftingCubeModel implements UnbakedModel {
    public CraftingCubeModel(AbstractCraftingUnitModelProvider<?> renderer) {
    }
}
