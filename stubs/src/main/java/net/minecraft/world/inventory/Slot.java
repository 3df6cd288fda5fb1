// Stand-in for Minecraft's Slot (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

import com.mojang.datafixers.util.Pair;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int f_40217_; // slot in the container
    public int f_40219_; // index in the menu
    public final Container f_40218_;
    public int f_40220_;
    public int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        f_40218_ = container;
        f_40217_ = slot;
        f_40220_ = x;
        f_40221_ = y;
    }

    public int m_150661_() { // getContainerSlot
        return f_40217_;
    }

    public int getSlotIndex() {
        return f_40217_;
    }

    public boolean m_5857_(ItemStack stack) { // mayPlace
        return true;
    }

    public ItemStack m_7993_() { // getItem
        return f_40218_.m_8020_(f_40217_);
    }

    public boolean m_6657_() { // hasItem
        return !m_7993_().m_41619_();
    }

    public void m_269060_(ItemStack stack) { // setByPlayer
        m_5852_(stack);
    }

    public void m_5852_(ItemStack stack) { // set
        f_40218_.m_6836_(f_40217_, stack);
        m_6654_();
    }

    public void m_6654_() { // setChanged
        f_40218_.m_6596_();
    }

    public int m_6641_() { // getMaxStackSize
        return f_40218_.m_6893_();
    }

    public int m_5866_(ItemStack stack) { // getMaxStackSize(stack)
        return Math.min(m_6641_(), stack.m_41741_());
    }

    public ItemStack m_6201_(int amount) { // remove
        return f_40218_.m_7407_(f_40217_, amount);
    }

    public boolean m_8010_(Player player) { // mayPickup
        return true;
    }

    public void m_142406_(Player player, ItemStack stack) { // onTake
        m_6654_();
    }

    public boolean m_6659_() { // isActive
        return true;
    }

    public boolean m_280329_() { // isHighlightable
        return true;
    }

    public Pair<ResourceLocation, ResourceLocation> m_7543_() { // getNoItemIcon
        return null;
    }
}
