// Stand-in for AE2's IManagedGridNode, a small working replacement: only what gravityintegration calls.
package appeng.api.networking;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public interface IManagedGridNode {
    IManagedGridNode setFlags(GridFlags... flags);

    IManagedGridNode setIdlePowerUsage(double usagePerTick);

    <T> IManagedGridNode addService(Class<T> serviceClass, T service);

    void create(Level level, @Nullable BlockPos pos);

    void destroy();

    boolean isReady();

    @Nullable
    IGridNode getNode();

    @Nullable
    IGrid getGrid();

    boolean isActive();

    boolean isOnline();

    boolean isPowered();

    boolean ifPresent(BiConsumer<IGrid, IGridNode> action);
}
