// Replacement for gravityexpansion's FakeSlot, written from gravityintegration's callers.
package brain.gravityexpansion.helper.menu.slots;

import java.util.function.IntConsumer;
import net.minecraft.world.Container;

// a phantom slot: MenuBase puts a one-item copy of the carried stack here (or clears it) on click; reports changes by slot index
public class FakeSlot extends ReadOnlySlot {
    private final IntConsumer onChanged;

    public FakeSlot(Container container, int index, int x, int y, IntConsumer onChanged) {
        super(container, index, x, y);
        this.onChanged = onChanged;
    }

    @Override
    public void m_6654_() {
        super.m_6654_();
        onChanged.accept(m_150661_());
    }
}
