// Stand-in for AE2's GridHelper, a small working replacement: only what gravityintegration calls.
package appeng.api.networking;

import appeng.me.ManagedGridNode;

public final class GridHelper {
    private GridHelper() {
    }

    public static <T> IManagedGridNode createManagedNode(T owner, IGridNodeListener<? super T> listener) {
        return new ManagedGridNode(owner, listener);
    }
}
