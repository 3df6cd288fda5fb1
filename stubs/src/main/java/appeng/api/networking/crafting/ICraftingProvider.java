// Stand-in for AE2's ICraftingProvider, a small working replacement: only what gravityintegration calls.
package appeng.api.networking.crafting;

import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.IManagedGridNode;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.me.Grid;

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

    // the grid plans from its own copy of the provider's patterns: this refreshes it
    static void requestUpdate(IManagedGridNode managedNode) {
        managedNode.ifPresent((grid, node) -> ((Grid) grid).refreshProvider(node));
    }
}
