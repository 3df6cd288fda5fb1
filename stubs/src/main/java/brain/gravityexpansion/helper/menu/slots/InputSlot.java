// Replacement for gravityexpansion's InputSlot, written from gravityintegration's callers.
package brain.gravityexpansion.helper.menu.slots;

import java.util.function.IntConsumer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// takes what the container's canPlaceItem allows, up to an optional stack limit; reports changes by slot index
public class InputSlot extends BaseSlot {
    private final int maxStackSize;
    private final IntConsumer onChanged;

    public InputSlot(Container container, int index, int x, int y) {
        this(container, index, x, y, 0, null);
    }

    public InputSlot(Container container, int index, int x, int y, int maxStackSize) {
        this(container, index, x, y, maxStackSize, null);
    }

    public InputSlot(Container container, int index, int x, int y, IntConsumer onChanged) {
        this(container, index, x, y, 0, onChanged);
    }

    private InputSlot(Container container, int index, int x, int y, int maxStackSize, IntConsumer onChanged) {
        super(container, index, x, y);
        this.maxStackSize = maxStackSize;
        this.onChanged = onChanged;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return f_40218_.m_7013_(m_150661_(), stack);
    }

    @Override
    public int m_6641_() {
        return maxStackSize > 0 ? maxStackSize : super.m_6641_();
    }

    @Override
    public void m_6654_() {
        super.m_6654_();
        if (onChanged != null) onChanged.accept(m_150661_());
    }
}
