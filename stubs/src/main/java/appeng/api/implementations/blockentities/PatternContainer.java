// Stand-in for AE2's PatternContainer, a small working replacement: only what gravityintegration calls.
package appeng.api.implementations.blockentities;

import appeng.api.inventories.InternalInventory;
import appeng.api.networking.IGrid;

import org.jetbrains.annotations.Nullable;

public interface PatternContainer {
    @Nullable
    IGrid getGrid();

    default boolean isVisibleInTerminal() {
        return true;
    }

    InternalInventory getTerminalPatternInventory();

    default long getTerminalSortOrder() {
        return 0;
    }

    PatternContainerGroup getTerminalGroup();
}
