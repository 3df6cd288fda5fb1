// Replacement for gravityexpansion's BaseSlot, written from gravityintegration's callers.
package brain.gravityexpansion.helper.menu.slots;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// a slot that can show a ghost item while empty (ScreenBase draws it)
public class BaseSlot extends Slot {
    private ItemStack ghostItem = ItemStack.f_41583_;

    public BaseSlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    public BaseSlot setGhostItem(ItemStack item) {
        ghostItem = item;
        return this;
    }

    public ItemStack getGhostItem() {
        return ghostItem;
    }
}
