// Stand-in for AE2's FakeSlot, a small working replacement: only what gravityintegration calls.
package appeng.menu.slot;

import appeng.api.inventories.InternalInventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// a ghost filter slot: clicking with a stack puts a one-item copy, clicking empty-handed clears it
public class FakeSlot extends AppEngSlot {
    public FakeSlot(InternalInventory inv, int invSlot) {
        super(inv, invSlot);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_8010_(Player player) { // mayPickup
        return false;
    }

    public void setFilterTo(ItemStack carried) {
        getInventory().setItemDirect(getSlotIndex(), carried.m_41619_() ? ItemStack.f_41583_ : carried.m_255036_(1));
        m_6654_();
    }
}
