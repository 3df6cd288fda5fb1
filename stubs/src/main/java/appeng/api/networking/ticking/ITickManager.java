// Stand-in for AE2's ITickManager, a small working replacement: only what gravityintegration calls.
package appeng.api.networking.ticking;

import appeng.api.networking.IGridNode;

public interface ITickManager {
    boolean alertDevice(IGridNode node);

    boolean wakeDevice(IGridNode node);
}
