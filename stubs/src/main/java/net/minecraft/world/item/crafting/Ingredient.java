// Stand-in for Minecraft's Ingredient (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

// listed stacks plus item tags (tags are read when asked, after the data reload bound them)
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of()); // EMPTY
    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    protected Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) {
        this.stacks = stacks;
        this.tags = tags;
    }

    public static Ingredient m_43927_(ItemStack... stacks) { // of
        return new Ingredient(Arrays.stream(stacks).filter(s -> !s.m_41619_()).toList(), List.of());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), List.of(tag)); } // of(tag)

    /**
     * Rebuilt from the stacks and the tags' current contents on each call, whereas the game caches
     * this array after the first call.
     */
    public ItemStack[] m_43908_() { // getItems
        List<ItemStack> all = new ArrayList<>(stacks);
        for (TagKey<Item> t : tags)
            t.ids().stream().map(ForgeRegistries.ITEMS::getValue).filter(Objects::nonNull).forEach(i -> all.add(new ItemStack(i)));
        return all.toArray(new ItemStack[0]);
    }

    @Override
    public boolean test(@Nullable ItemStack s) {
        if (s == null) return false;
        if (m_43947_()) return s.m_41619_();
        for (ItemStack i : m_43908_()) if (s.m_150930_(i.m_41720_())) return true;
        return false;
    }

    public boolean m_43947_() { return stacks.isEmpty() && tags.isEmpty(); } // isEmpty

    public void m_43923_(FriendlyByteBuf buf) { // toNetwork
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) { // fromNetwork
        ItemStack[] items = new ItemStack[buf.m_130242_()];
        for (int i = 0; i < items.length; i++) items[i] = buf.m_130267_();
        return m_43927_(items);
    }

    @Override public String toString() { return Arrays.toString(m_43908_()); }
}
