// Replacement for gravityexpansion's InputInvWrapper, written from gravityintegration's callers.
package brain.gravityexpansion.helper.container.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

// insert only, as far as the container's canPlaceItem allows
public class InputInvWrapper extends InvWrapper {
    private final Container container;

    public InputInvWrapper(Container container) {
        super(container);
        this.container = container;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return container.m_7013_(slot, stack) ? super.insertItem(slot, stack, simulate) : stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return ItemStack.f_41583_;
    }
}
