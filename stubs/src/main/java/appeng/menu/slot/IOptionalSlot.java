// Stand-in for AE2's IOptionalSlot, a small working replacement: only what gravityintegration calls.
package appeng.menu.slot;

import appeng.client.Point;

public interface IOptionalSlot {
    boolean isRenderDisabled();

    boolean isSlotEnabled();

    Point getBackgroundPos();
}
