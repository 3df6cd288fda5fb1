// Replacement for gravityexpansion's OutputInvWrapper, written from gravityintegration's callers.
package brain.gravityexpansion.helper.container.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

// extract only
public class OutputInvWrapper extends InvWrapper {
    public OutputInvWrapper(Container container) {
        super(container);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return stack;
    }
}
