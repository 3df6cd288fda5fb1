/*
 * AE2 network block entity for the combiner CPU. It reads its power state from its grid node on
 * the server and from a synced copy on the client. A power change on the node marks it for update;
 * the power bit then goes out through writeToStream, and on the client readFromStream reports
 * whether it changed. It also opens CombinerCpuMenu as its menu.
 */
package brain.gravityintegration.block.ae2.combiner_cpu;

import appeng.api.networking.IGridNodeListener;
import appeng.blockentity.grid.AENetworkBlockEntity;

import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class CombinerCpuTile extends AENetworkBlockEntity implements MenuProvider {
    /**
     * Client-side copy of the power state, written only by readFromStream.
     */
    private boolean powered;

    public CombinerCpuTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_COMBINER_CPU.getType(), pos, state);
    }

    public boolean isPowered() {
        // The server reads the grid node directly; the client has no grid, so it returns the last
        // synced value.
        return isClientSide() ? powered : getMainNode().isPowered();
    }

    @Override
    public void onMainNodeStateChanged(IGridNodeListener.State reason) {
        // Only power changes mark the tile for update; other node state changes send nothing.
        if (reason == IGridNodeListener.State.POWER) {
            markForUpdate();
        }
    }

    @Override
    protected void writeToStream(FriendlyByteBuf data) {
        // Writes the server's live power state as one boolean.
        data.writeBoolean(isPowered());
    }

    @Override
    protected boolean readFromStream(FriendlyByteBuf data) {
        boolean poweredOld = powered;
        powered = data.readBoolean();
        // Returns true only if the value differs from the previous one, so an identical update
        // counts as no change.
        return poweredOld != powered;
    }

    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new CombinerCpuMenu(windowsId, inventory, this);
    }
}
