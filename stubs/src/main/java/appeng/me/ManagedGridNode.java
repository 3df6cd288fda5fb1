// Stand-in for AE2's ManagedGridNode, a small working replacement: only what gravityintegration calls.
package appeng.me;

import appeng.api.networking.GridFlags;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IManagedGridNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

// the managed node is its own grid node once created
public class ManagedGridNode implements IManagedGridNode, IGridNode {
    private final Object owner;
    private final IGridNodeListener<Object> listener;
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();
    @Nullable
    private Grid grid;

    @SuppressWarnings("unchecked")
    public <T> ManagedGridNode(T owner, IGridNodeListener<? super T> listener) {
        this.owner = owner;
        this.listener = (IGridNodeListener<Object>) listener;
    }

    @Override
    public IManagedGridNode setFlags(GridFlags... flags) {
        // The flags are ignored in this stub, unlike AE2, which keeps them for the grid node it
        // creates.
        return this;
    }

    @Override
    public IManagedGridNode setIdlePowerUsage(double usagePerTick) {
        // The idle usage is ignored in this stub, unlike AE2, which applies it as the node's power
        // drain.
        return this;
    }

    @Override
    public <T> IManagedGridNode addService(Class<T> serviceClass, T service) {
        services.put(serviceClass, service);
        return this;
    }

    @Override
    public void create(Level level, @Nullable BlockPos pos) {
        if (grid != null || level.m_5776_()) return; // grid nodes live on the server only
        grid = Grid.of(level);
        grid.add(this);
        listener.onStateChanged(owner, this, IGridNodeListener.State.GRID_BOOT);
        listener.onStateChanged(owner, this, IGridNodeListener.State.POWER);
    }

    @Override
    public void destroy() {
        if (grid == null) return;
        grid.remove(this);
        grid = null;
        listener.onStateChanged(owner, this, IGridNodeListener.State.POWER);
    }

    @Override
    public boolean isReady() {
        return grid != null;
    }

    @Override
    @Nullable
    public IGridNode getNode() {
        return grid == null ? null : this;
    }

    @Override
    @Nullable
    public Grid getGrid() {
        return grid;
    }

    @Override
    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass));
    }

    @Override
    public boolean isActive() {
        return isPowered();
    }

    @Override
    public boolean isOnline() {
        return grid != null;
    }

    @Override
    public boolean isPowered() {
        return grid != null && grid.isPowered();
    }

    @Override
    public boolean ifPresent(BiConsumer<IGrid, IGridNode> action) {
        if (grid == null) return false;
        action.accept(grid, this);
        return true;
    }
}
