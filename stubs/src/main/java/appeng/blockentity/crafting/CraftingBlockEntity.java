// Stand-in for AE2's CraftingBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity.crafting;

import appeng.api.networking.IGridNodeListener;
import appeng.block.crafting.AbstractCraftingUnitBlock;
import appeng.blockentity.grid.AENetworkBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// one crafting-CPU block; the CPU multiblock itself is not built here, so a unit never forms
public class CraftingBlockEntity extends AENetworkBlockEntity {
    public CraftingBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private AbstractCraftingUnitBlock<?> getUnitBlock() {
        return (AbstractCraftingUnitBlock<?>) m_58900_().m_60734_();
    }

    public int getAcceleratorThreads() {
        return getUnitBlock().type.getAcceleratorThreads();
    }

    public boolean isFormed() {
        return false;
    }

    public boolean isPowered() {
        return getMainNode().isPowered();
    }

    @Override
    public void onMainNodeStateChanged(IGridNodeListener.State reason) {
        markForUpdate();
    }
}
