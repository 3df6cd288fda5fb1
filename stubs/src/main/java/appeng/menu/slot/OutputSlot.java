// Stand-in for AE2's OutputSlot, a small working replacement: only what gravityintegration calls.
package appeng.menu.slot;

import appeng.api.inventories.InternalInventory;
import appeng.client.gui.Icon;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class OutputSlot extends AppEngSlot {
    public OutputSlot(InternalInventory inv, int invSlot, @Nullable Icon icon) {
        super(inv, invSlot);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }
}
