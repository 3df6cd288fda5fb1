// Stand-in for AE2's IStorageMounts, a small working replacement: only what gravityintegration calls.
package appeng.api.storage;

public interface IStorageMounts {
    void mount(MEStorage inventory, int priority);

    default void mount(MEStorage inventory) {
        mount(inventory, 0);
    }
}
