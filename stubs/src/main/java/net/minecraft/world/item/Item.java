// Stand-in for Minecraft's Item (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    private static final List<Item> BY_ID = new ArrayList<>(); // raw ids in creation order
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private static final Item VANILLA = Items.f_41852_; // registers the vanilla items before any other item
    final Rarity rarity;
    private final int maxStackSize;
    private final FoodProperties food;

    public Item(Properties p) {
        rarity = p.rarity;
        maxStackSize = p.maxStackSize;
        food = p.food;
        BY_ID.add(this);
    }

    public static int m_41393_(Item item) { return Math.max(0, BY_ID.indexOf(item)); } // getId

    /**
     * An id outside the list throws IndexOutOfBoundsException in this stub; Minecraft's item
     * registry gives air for an unknown id.
     */
    public static Item m_41445_(int id) { return BY_ID.get(id); } // byId

    public static Item m_41439_(Block block) { return BY_BLOCK.getOrDefault(block, Items.f_41852_); } // byBlock

    @Override public Item m_5456_() { return this; } // asItem

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) { return null; } // Forge: the stack's capabilities

    public int m_41459_() { return maxStackSize; } // getMaxStackSize

    public boolean m_41472_() { return food != null; } // isEdible

    @Nullable
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) { return food; }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
    }

    public String m_5524_() { return id("item", ForgeRegistries.ITEMS.getKey(this)); } // getDescriptionId

    static String id(String kind, ResourceLocation key) { return kind + "." + key.m_135827_() + "." + key.m_135815_(); }

    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); } // getName

    public static class Properties {
        Rarity rarity = Rarity.COMMON;
        int maxStackSize = 64;
        FoodProperties food;

        public Properties m_41497_(Rarity r) { rarity = r; return this; } // rarity

        public Properties m_41487_(int max) { maxStackSize = max; return this; } // stacksTo

        public Properties m_41489_(FoodProperties f) { food = f; return this; } // food
    }
}
