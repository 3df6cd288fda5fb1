// Stand-in for Minecraft's EnchantedBookItem (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties p) {
        super(p);
    }

    public static ListTag m_41163_(ItemStack stack) { // getEnchantments: the stored list
        CompoundTag t = stack.m_41783_();
        return t != null ? t.m_128437_("StoredEnchantments", 10) : new ListTag();
    }

    /**
     * This stub always appends, listing a repeated enchantment twice; Minecraft keeps one entry,
     * raising its level if higher.
     */
    public static void m_41153_(ItemStack stack, EnchantmentInstance e) { // addEnchantment
        CompoundTag t = stack.m_41784_();
        if (!t.m_128425_("StoredEnchantments", 9)) t.m_128365_("StoredEnchantments", new ListTag());
        CompoundTag c = new CompoundTag();
        c.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(e.f_44947_).toString());
        c.m_128376_("lvl", (short) e.f_44948_);
        t.m_128437_("StoredEnchantments", 10).add(c);
    }

    public static ItemStack m_41161_(EnchantmentInstance e) { // createForEnchantment
        ItemStack s = new ItemStack(Items.f_42690_);
        m_41153_(s, e);
        return s;
    }
}
