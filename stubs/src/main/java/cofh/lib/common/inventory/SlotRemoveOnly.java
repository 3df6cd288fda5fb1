// Stand-in for CoFH Core's SlotRemoveOnly, a small working replacement: only what gravityintegration calls.
package cofh.lib.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class SlotRemoveOnly extends SlotCoFH {
    public SlotRemoveOnly(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }
}
