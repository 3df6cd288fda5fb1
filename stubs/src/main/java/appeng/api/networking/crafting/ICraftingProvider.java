// Stand-in for AE2's ICraftingProvider, a small working replacement: only what gravityintegration calls.
package appeng.api.networking.crafting;

import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.IManagedGridNode;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;

import java.util.List;
import java.util.Set;

public interface ICraftingProvider {
    List<IPatternDetails> getAvailablePatterns();

    default int getPatternPriority() {
        return 0;
    }

    boolean pushPattern(IPatternDetails patternDetails, KeyCounter[] inputHolder);

    boolean isBusy();

    default Set<AEKey> getEmitableItems() {
        return Set.of();
    }

    // the grid reads its providers' patterns when a craft is asked for, so nothing is cached to refresh
    static void requestUpdate(IManagedGridNode managedNode) {
    }
}
