// Stand-in for CoFH Core's ITickableTile, a small working replacement: only what gravityintegration calls.
package cofh.lib.api.block.entity;

public interface ITickableTile {
    interface IServerTickable {
        void tickServer();
    }
}
