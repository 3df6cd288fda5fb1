// Stand-in for CoFH Core's SlotCoFH, a small working replacement: only what gravityintegration calls.
package cofh.lib.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotCoFH extends Slot {
    protected final Container inv;

    public SlotCoFH(Container container, int index, int x, int y) {
        super(container, index, x, y);
        inv = container;
    }

    @Override
    public boolean m_5857_(ItemStack stack) { // mayPlace
        return inv.m_7013_(getSlotIndex(), stack);
    }
}
