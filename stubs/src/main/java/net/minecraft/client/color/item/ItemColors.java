// Stand-in for Minecraft's ItemColors (the game is not rebuilt): remembers each item's tint.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    public final Map<Item, ItemColor> colors = new HashMap<>();

    public void m_92689_(ItemColor color, ItemLike... items) { // register
        for (ItemLike i : items) colors.put(i.m_5456_(), color);
    }
}
