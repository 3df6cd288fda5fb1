// Stand-in for AE2's AppEngSlot, a small working replacement: only what gravityintegration calls.
package appeng.menu.slot;

import appeng.api.inventories.InternalInventory;
import appeng.menu.AEBaseMenu;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// a slot over an AE2 inventory; the screen style places it (x/y start at 0)
public class AppEngSlot extends Slot {
    private final InternalInventory inventory;
    private final int invSlot;
    private AEBaseMenu menu;
    private Boolean valid;

    public AppEngSlot(InternalInventory inv, int invSlot) {
        super(inv.toContainer(), invSlot, 0, 0);
        this.inventory = inv;
        this.invSlot = invSlot;
    }

    public InternalInventory getInventory() {
        return inventory;
    }

    public int getSlotIndex() {
        return invSlot;
    }

    public void setMenu(AEBaseMenu menu) {
        this.menu = menu;
    }

    public AEBaseMenu getMenu() {
        return menu;
    }

    @Override
    public boolean m_5857_(ItemStack stack) { // mayPlace
        return inventory.isItemValid(invSlot, stack);
    }

    @Override
    public void m_6654_() { // setChanged
        super.m_6654_();
        valid = null;
        if (menu != null) menu.onSlotChange(this);
    }

    @Override
    public boolean m_6659_() { // isActive
        return isSlotEnabled();
    }

    public boolean isSlotEnabled() {
        return true;
    }

    public void resetCachedValidation() {
        valid = null;
    }

    protected boolean getCurrentValidationState() {
        ItemStack stack = m_7993_();
        return stack.m_41619_() || m_5857_(stack);
    }

    public boolean isValid() {
        if (valid == null) valid = getCurrentValidationState();
        return valid;
    }
}
