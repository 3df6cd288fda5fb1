// Stand-in for AE2's ServerTickingBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity;

public interface ServerTickingBlockEntity {
    void serverTick();
}
