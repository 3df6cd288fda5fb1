// Stand-in for AE2's MachineUpgradesChanged, a small working replacement: only what gravityintegration calls.
package appeng.api.upgrades;

@FunctionalInterface
public interface MachineUpgradesChanged {
    void onUpgradesChanged();
}
