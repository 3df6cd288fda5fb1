// Stand-in for Minecraft's Inventory (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// 36 main slots (0-8 hotbar), then 4 armour slots and the off hand, as the menus index them.
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_; // selected
    public final Player f_35978_; // player

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() { // getSelected
        return f_35974_.get(f_35977_);
    }

    // Merges into matching stacks, then empty main slots; the stack shrinks by what went in.
    public boolean m_36054_(ItemStack stack) { // add
        // Merging scans only the main slots in index order; Minecraft first tries the selected
        // slot and the off hand.
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack s = f_35974_.get(i);
                if (pass == 0 && !s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                    int n = Math.min(stack.m_41613_(), Math.min(s.m_41741_(), m_6893_()) - s.m_41613_());
                    if (n > 0) {
                        s.m_41769_(n);
                        stack.m_41774_(n);
                    }
                } else if (pass == 1 && s.m_41619_()) {
                    int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()));
                    f_35974_.set(i, stack.m_41620_(n));
                }
            }
        return stack.m_41613_() < before;
    }

    public void m_150079_(ItemStack stack) { // placeItemBackInInventory
        m_36054_(stack);
        if (!stack.m_41619_()) f_35978_.m_36176_(stack, false);
    }

    @Override
    public int m_6643_() { // getContainerSize
        return 41;
    }

    @Override
    public boolean m_7983_() { // isEmpty
        for (NonNullList<ItemStack> c : compartments) for (ItemStack s : c) if (!s.m_41619_()) return false;
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) { // getItem
        for (NonNullList<ItemStack> c : compartments) {
            if (slot < c.size()) return c.get(slot);
            slot -= c.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) { // setItem
        for (NonNullList<ItemStack> c : compartments) {
            if (slot < c.size()) {
                c.set(slot, stack);
                return;
            }
            slot -= c.size();
        }
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) { // removeItem
        ItemStack s = m_8020_(slot);
        return s.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : s.m_41620_(amount);
    }

    @Override
    public ItemStack m_8016_(int slot) { // removeItemNoUpdate
        ItemStack s = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return s;
    }

    /**
     * setChanged does nothing here; Minecraft counts each change to the inventory.
     */
    @Override
    public void m_6596_() { // setChanged
    }

    /**
     * This ignores the player argument and only checks that the owner is not removed; Minecraft
     * also requires the given player to be within 8 blocks of the owner.
     */
    @Override
    public boolean m_6542_(Player player) { // stillValid
        return !f_35978_.m_213877_();
    }

    @Override
    public void m_6211_() { // clearContent
        for (NonNullList<ItemStack> c : compartments) c.clear();
    }
}
