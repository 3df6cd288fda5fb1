// Stand-in for Minecraft's TagKey (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.tags;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> BOUND = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { // create
        return new TagKey<>(registry, id);
    }

    // host: the data reload fills the tag's members
    public static void bind(TagKey<?> key, Collection<ResourceLocation> ids) {
        BOUND.put(key, new LinkedHashSet<>(ids));
    }

    // host: members of this tag (empty when never bound)
    public Set<ResourceLocation> ids() {
        return BOUND.getOrDefault(this, Set.of());
    }
}
