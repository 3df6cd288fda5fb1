// Replacement for gravityexpansion's OutputSlot, written from gravityintegration's callers.
package brain.gravityexpansion.helper.menu.slots;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// take only
public class OutputSlot extends BaseSlot {
    public OutputSlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }
}
