// Stand-in for Minecraft's Container (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_(); // getContainerSize

    boolean m_7983_(); // isEmpty

    ItemStack m_8020_(int slot); // getItem

    ItemStack m_7407_(int slot, int amount); // removeItem

    ItemStack m_8016_(int slot); // removeItemNoUpdate

    void m_6836_(int slot, ItemStack stack); // setItem

    default int m_6893_() { // getMaxStackSize
        return 64;
    }

    void m_6596_(); // setChanged

    boolean m_6542_(Player player); // stillValid

    default void m_5856_(Player player) { // startOpen
    }

    default void m_5785_(Player player) { // stopOpen
    }

    default boolean m_7013_(int slot, ItemStack stack) { // canPlaceItem
        return true;
    }

    default boolean m_271862_(Container target, int slot, ItemStack stack) { // canTakeItem
        return true;
    }

    default int m_18947_(Item item) { // countItem
        int n = 0;
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack s = m_8020_(i);
            if (s.m_41720_() == item) n += s.m_41613_();
        }
        return n;
    }

    default boolean m_18949_(Set<Item> items) { // hasAnyOf
        return m_216874_(s -> !s.m_41619_() && items.contains(s.m_41720_()));
    }

    default boolean m_216874_(Predicate<ItemStack> p) { // hasAnyMatching
        for (int i = 0; i < m_6643_(); i++) if (p.test(m_8020_(i))) return true;
        return false;
    }

    void m_6211_(); // clearContent
}
