// Stand-in for CoFH Core's InvWrapperCoFH, a small working replacement: only what gravityintegration calls.
package cofh.lib.common.inventory.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import cofh.lib.common.inventory.ManagedItemInv;

// A vanilla Container view of a CoFH inventory, for menu slots.
public class InvWrapperCoFH implements Container {
    protected final ManagedItemInv inventory;

    public InvWrapperCoFH(ManagedItemInv inventory) {
        this.inventory = inventory;
    }

    public int m_6643_() {
        return inventory.getSlots();
    }

    public boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) if (!inventory.getSlot(i).isEmpty()) return false;
        return true;
    }

    public ItemStack m_8020_(int index) {
        return inventory.getSlot(index).getItemStack();
    }

    public ItemStack m_7407_(int index, int count) {
        ItemStack taken = m_8020_(index).m_41620_(count);
        if (m_8020_(index).m_41619_()) inventory.getSlot(index).setItemStack(ItemStack.f_41583_);
        m_6596_();
        return taken;
    }

    public ItemStack m_8016_(int index) {
        ItemStack stack = m_8020_(index);
        inventory.getSlot(index).setItemStack(ItemStack.f_41583_);
        return stack;
    }

    public void m_6836_(int index, ItemStack stack) {
        inventory.getSlot(index).setItemStack(stack);
        m_6596_();
    }

    public boolean m_7013_(int index, ItemStack stack) {
        return inventory.getSlot(index).isItemValid(stack);
    }

    public void m_6596_() {
        inventory.onChange();
    }

    public boolean m_6542_(Player player) {
        return true;
    }

    public void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) inventory.getSlot(i).setItemStack(ItemStack.f_41583_);
    }
}
