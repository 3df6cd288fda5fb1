// Stand-in for AE2's AENetworkBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity.grid;

import appeng.api.networking.GridHelper;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IInWorldGridNodeHost;
import appeng.api.networking.IManagedGridNode;
import appeng.api.networking.security.IActionHost;
import appeng.api.orientation.BlockOrientation;
import appeng.blockentity.AEBaseBlockEntity;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class AENetworkBlockEntity extends AEBaseBlockEntity implements IInWorldGridNodeHost, IActionHost {
    /**
     * This stub never saves or loads the node's data, unlike AE2, which stores it with the block
     * entity.
     */
    private final IManagedGridNode mainNode = GridHelper.createManagedNode(this,
            (owner, node, state) -> owner.onMainNodeStateChanged(state));

    public AENetworkBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public IManagedGridNode getMainNode() {
        return mainNode;
    }

    // the node joins the level's grid once the block entity is in the level
    @Override
    public void onReady() {
        super.onReady();
        if (!mainNode.isReady()) mainNode.create(f_58857_, f_58858_);
    }

    @Override
    public void m_7651_() { // setRemoved
        super.m_7651_();
        mainNode.destroy();
    }

    public void onMainNodeStateChanged(IGridNodeListener.State reason) {
    }

    @Nullable
    public IGridNode getGridNode() {
        return mainNode.getNode();
    }

    @Nullable
    @Override
    public IGridNode getGridNode(Direction dir) {
        return mainNode.getNode();
    }

    @Nullable
    @Override
    public IGridNode getActionableNode() {
        return mainNode.getNode();
    }

    public Set<Direction> getGridConnectableSides(BlockOrientation orientation) {
        return EnumSet.allOf(Direction.class);
    }

    public boolean ifGridPresent(Consumer<IGrid> action) {
        IGrid grid = mainNode.getGrid();
        if (grid != null) action.accept(grid);
        return grid != null;
    }

    /**
     * Ignores the player here; AE2 makes them the main node's owning player.
     */
    public void setOwner(Player owner) {
    }
}
