// Stand-in for AE2's ICraftingSimulationState, a small working replacement: only what gravityintegration calls.
package appeng.crafting.inv;

import appeng.api.stacks.AEKey;

public interface ICraftingSimulationState {
    // adds the storage bytes a crafting CPU needs to hold the stack (gravityintegration's mixin skips energy keys here);
    // no CPU is planned here, so nothing is counted
    default void addStackBytes(AEKey what, long amount, long itemAmount) {
    }
}
