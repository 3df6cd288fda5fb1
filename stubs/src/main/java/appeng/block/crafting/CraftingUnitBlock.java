// Stand-in for AE2's CraftingUnitBlock, a small working replacement: only what gravityintegration calls.
package appeng.block.crafting;

import appeng.blockentity.crafting.CraftingBlockEntity;

public class CraftingUnitBlock extends AbstractCraftingUnitBlock<CraftingBlockEntity> {
    public CraftingUnitBlock(ICraftingUnitType type) {
        super(metalProps(), type);
    }
}
