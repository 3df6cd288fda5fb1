// Stand-in for Minecraft's ItemStack (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0); // EMPTY
    private final Item item;
    private int count;
    private CompoundTag tag;
    private ICapabilityProvider capabilities; // Forge: made by the item once per stack

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag t) { // of: {id, Count, tag}
        Item air = Items.f_41852_;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id")));
        if (item == null || item == air) return f_41583_;
        ItemStack s = new ItemStack(item, t.m_128445_("Count"));
        if (t.m_128425_("tag", 10)) s.tag = t.m_128469_("tag").m_6426_();
        return s;
    }

    public CompoundTag m_41739_(CompoundTag t) { // save
        t.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        t.m_128344_("Count", (byte) count);
        if (tag != null) t.m_128365_("tag", tag.m_6426_());
        return t;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; } // isEmpty

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem

    public boolean m_150930_(Item i) { return m_41720_() == i; } // is

    public boolean m_204117_(TagKey<Item> key) { return key.ids().contains(ForgeRegistries.ITEMS.getKey(m_41720_())); } // is(tag)

    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount

    public void m_41764_(int n) { count = n; } // setCount

    public void m_41769_(int n) { count += n; } // grow

    public void m_41774_(int n) { count -= n; } // shrink

    public int m_41741_() { return m_41720_().m_41459_(); } // getMaxStackSize

    public ItemStack m_41777_() { // copy
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.m_6426_();
        return s;
    }

    public ItemStack m_255036_(int n) { // copyWithCount
        ItemStack s = m_41777_();
        if (!s.m_41619_()) s.m_41764_(n);
        return s;
    }

    public ItemStack m_41620_(int n) { // split
        ItemStack s = m_255036_(Math.min(n, m_41613_()));
        m_41774_(s.m_41613_());
        return s;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        // Capabilities are made here on the first request and never for a stack that is empty at
        // that time; Forge builds them once when the stack is constructed.
        if (capabilities == null && !m_41619_()) capabilities = item.initCapabilities(this, null);
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap);
    }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); } // hasTag

    @Nullable public CompoundTag m_41783_() { return tag; } // getTag

    public CompoundTag m_41784_() { // getOrCreateTag
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(@Nullable CompoundTag t) { tag = t; } // setTag

    public ListTag m_41785_() { return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag(); } // getEnchantmentTags

    public void m_41663_(Enchantment e, int level) { // enchant
        CompoundTag t = m_41784_();
        if (!t.m_128425_("Enchantments", 9)) t.m_128365_("Enchantments", new ListTag());
        CompoundTag c = new CompoundTag();
        c.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(e).toString());
        c.m_128376_("lvl", (short) level);
        t.m_128437_("Enchantments", 10).add(c);
    }

    /**
     * A custom name in the stack's tag is ignored here; Minecraft returns the display name set on
     * the stack before falling back to the item's name.
     */
    public Component m_41611_() { return m_41720_().m_7626_(this); } // getHoverName

    /**
     * Always the item's rarity here; Minecraft raises it for an enchanted stack, common or
     * uncommon to rare and rare to epic.
     */
    public Rarity m_41791_() { return m_41720_().rarity; } // getRarity

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); } // isSameItem

    public static boolean m_41728_(ItemStack a, ItemStack b) { return m_150942_(a, b) && a.m_41613_() == b.m_41613_(); } // matches

    public static boolean m_150942_(ItemStack a, ItemStack b) { // isSameItemSameTags
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    @Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
