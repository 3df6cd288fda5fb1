// Stand-in for AE2's IGrid, a small working replacement: only what gravityintegration calls.
package appeng.api.networking;

import appeng.api.networking.storage.IStorageService;
import appeng.api.networking.ticking.ITickManager;

public interface IGrid {
    ITickManager getTickManager();

    IStorageService getStorageService();
}
