// Stand-in for AE2's IGridNodeListener, a small working replacement: only what gravityintegration calls.
package appeng.api.networking;

public interface IGridNodeListener<T> {
    void onStateChanged(T nodeOwner, IGridNode node, State state);

    enum State {
        POWER, CHANNEL, GRID_BOOT
    }
}
