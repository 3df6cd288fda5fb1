// Stand-in for Draconic Evolution's DEContent, a small working replacement: only what gravityintegration calls.
package com.brandon3055.draconicevolution.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

// Registered as draconicevolution:<name> when the class loads.
public final class DEContent {
    public static final RegistryObject<Item> CORE_DRACONIUM = item("draconium_core");
    public static final RegistryObject<Item> CORE_WYVERN = item("wyvern_core");
    public static final RegistryObject<Item> CORE_AWAKENED = item("awakened_core");
    public static final RegistryObject<Item> CORE_CHAOTIC = item("chaotic_core");
    public static final RegistryObject<Item> MOB_SOUL = item("mob_soul");
    public static final RegistryObject<Enchantment> ENCHANTMENT_REAPER = register("reaper", ForgeRegistries.ENCHANTMENTS,
            new Enchantment() {});

    private static RegistryObject<Item> item(String name) {
        return register(name, ForgeRegistries.ITEMS, new Item(new Item.Properties()));
    }

    private static <T> RegistryObject<T> register(String name, IForgeRegistry<T> registry, T value) {
        ResourceLocation id = new ResourceLocation("draconicevolution", name);
        registry.register(id, value);
        return RegistryObject.create(id, registry);
    }
}
