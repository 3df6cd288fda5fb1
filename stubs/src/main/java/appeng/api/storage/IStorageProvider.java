// Stand-in for AE2's IStorageProvider, a small working replacement: only what gravityintegration calls.
package appeng.api.storage;

import appeng.api.networking.IManagedGridNode;

public interface IStorageProvider {
    void mountInventories(IStorageMounts storageMounts);

    // the grid mounts its providers' storages on every access, so nothing is cached to refresh
    static void requestUpdate(IManagedGridNode managedNode) {
    }
}
