// Stand-in for Minecraft's HolderLookup (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public interface HolderLookup<T> {
    Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag); // get(TagKey)

    // host: a lookup over the Forge registry of the key
    @SuppressWarnings("unchecked")
    static <T> HolderLookup<T> forRegistry(ResourceKey<? extends Registry<? extends T>> key) {
        IForgeRegistry<T> reg = ForgeRegistries.get((ResourceKey<Registry<T>>) key);
        return tag -> {
            List<Holder<T>> list = tag.ids().stream().map(reg::getValue).filter(Objects::nonNull).<Holder<T>>map(v -> () -> v).toList();
            return list.isEmpty() ? Optional.empty() : Optional.of(new HolderSet.Named<>(tag, list));
        };
    }
}
