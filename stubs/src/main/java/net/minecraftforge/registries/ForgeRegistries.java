// Stand-in for Forge's ForgeRegistries (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

/**
 * Each registry here is made empty on its first lookup by key and kept in one shared map, unlike
 * Forge, whose registries come from its registry manager.
 */
public class ForgeRegistries {
    // host: every registry by key, in the order RegisterEvent is fired; registries made for other keys are appended
    public static final Map<ResourceKey<? extends Registry<?>>, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    public static final IForgeRegistry<Block> BLOCKS = get(Registries.f_256747_);
    public static final IForgeRegistry<Fluid> FLUIDS = get(ResourceKey.m_135788_(new ResourceLocation("fluid")));
    public static final IForgeRegistry<Item> ITEMS = get(Registries.f_256913_);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = get(ResourceKey.m_135788_(new ResourceLocation("enchantment")));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get(ResourceKey.m_135788_(new ResourceLocation("entity_type")));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = get(ResourceKey.m_135788_(new ResourceLocation("block_entity_type")));
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = get(ResourceKey.m_135788_(new ResourceLocation("menu")));
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = get(ResourceKey.m_135788_(new ResourceLocation("recipe_type")));
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = get(ResourceKey.m_135788_(new ResourceLocation("recipe_serializer")));

    @SuppressWarnings("unchecked")
    public static <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) { // host: the registry of a key, made on first use
        return (IForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }
}
