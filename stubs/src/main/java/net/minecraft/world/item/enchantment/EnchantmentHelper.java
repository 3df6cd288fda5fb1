// Stand-in for Minecraft's EnchantmentHelper (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class EnchantmentHelper {
    @Nullable
    public static ResourceLocation m_182446_(CompoundTag t) { return ResourceLocation.m_135820_(t.m_128461_("id")); } // getEnchantmentId

    public static int m_182438_(CompoundTag t) { return Math.max(0, Math.min(255, t.m_128451_("lvl"))); } // getEnchantmentLevel

    // getEnchantments: the stored list of a book, else the stack's own list
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        ListTag list = stack.m_41720_() instanceof EnchantedBookItem ? EnchantedBookItem.m_41163_(stack) : stack.m_41785_();
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (Tag t : list) {
            ResourceLocation id = m_182446_((CompoundTag) t);
            Enchantment e = id == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(id);
            if (e != null) map.put(e, m_182438_((CompoundTag) t));
        }
        return map;
    }

    public static int getTagEnchantmentLevel(Enchantment e, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(e);
        for (Tag t : stack.m_41785_())
            if (key.equals(m_182446_((CompoundTag) t))) return m_182438_((CompoundTag) t);
        return 0;
    }
}
