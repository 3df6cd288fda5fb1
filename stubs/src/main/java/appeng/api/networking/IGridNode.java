// Stand-in for AE2's IGridNode, a small working replacement: only what gravityintegration calls.
package appeng.api.networking;

import org.jetbrains.annotations.Nullable;

public interface IGridNode {
    IGrid getGrid();

    @Nullable
    <T> T getService(Class<T> serviceClass);

    boolean isActive();

    boolean isOnline();

    boolean isPowered();
}
