// Stand-in for Minecraft's SimpleContainer (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Fixed-size item list behind the Container calls, keeping no listener list.
 */
public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> f_19147_; // items

    public SimpleContainer(int size) {
        f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return f_19147_.size();
    }

    public boolean m_7983_() {
        for (ItemStack s : f_19147_) if (!s.m_41619_()) return false;
        return true;
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < f_19147_.size() ? f_19147_.get(slot) : ItemStack.f_41583_;
    }

    public ItemStack m_7407_(int slot, int amount) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_() || amount <= 0) return ItemStack.f_41583_;
        ItemStack r = s.m_41620_(amount);
        if (s.m_41619_()) f_19147_.set(slot, ItemStack.f_41583_);
        m_6596_();
        return r;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_()) return ItemStack.f_41583_;
        f_19147_.set(slot, ItemStack.f_41583_);
        return s;
    }

    public void m_6836_(int slot, ItemStack stack) {
        f_19147_.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    /**
     * setChanged does nothing here, unlike Minecraft, where it calls each listener added to the
     * container.
     */
    public void m_6596_() {
    }

    public boolean m_6542_(Player player) {
        return true;
    }

    public void m_6211_() {
        for (int i = 0; i < f_19147_.size(); i++) f_19147_.set(i, ItemStack.f_41583_);
        m_6596_();
    }

    public List<ItemStack> m_19195_() { // removeAllItems
        List<ItemStack> out = new ArrayList<>();
        for (int i = 0; i < f_19147_.size(); i++) {
            if (!f_19147_.get(i).m_41619_()) out.add(f_19147_.get(i));
            f_19147_.set(i, ItemStack.f_41583_);
        }
        m_6596_();
        return out;
    }

    // Merges into same stacks, then fills empty slots; returns what did not fit.
    public ItemStack m_19173_(ItemStack stack) { // addItem
        ItemStack rest = stack.m_41777_();
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < f_19147_.size() && !rest.m_41619_(); i++) {
                ItemStack s = f_19147_.get(i);
                if (pass == 0 ? !ItemStack.m_150942_(s, rest) || s.m_41619_() : !s.m_41619_()) continue;
                int n = Math.min(rest.m_41613_(), Math.min(m_6893_(), rest.m_41741_()) - s.m_41613_());
                if (n <= 0) continue;
                if (s.m_41619_()) f_19147_.set(i, rest.m_255036_(n));
                else s.m_41769_(n);
                rest.m_41774_(n);
            }
        if (rest.m_41613_() != stack.m_41613_()) m_6596_();
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }
}
