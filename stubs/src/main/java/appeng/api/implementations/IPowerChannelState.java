// Stand-in for AE2's IPowerChannelState, a small working replacement: only what gravityintegration calls.
package appeng.api.implementations;

public interface IPowerChannelState {
    boolean isPowered();

    boolean isActive();
}
