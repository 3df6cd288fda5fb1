package brain.gravityintegration.block.ae2.combiner_cpu;

import appeng.blockentity.grid.AENetworkBlockEntity;

import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class CombinerCpuTile extends AENetworkBlockEntity implements MenuProvider {
    public CombinerCpuTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_COMBINER_CPU.getType(), pos, state);
    }

    public boolean isPowered() {
        return getMainNode().isPowered();
    }

    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new CombinerCpuMenu(windowsId, inventory, this);
    }
}
