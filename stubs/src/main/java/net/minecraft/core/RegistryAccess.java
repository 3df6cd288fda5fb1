// Stand-in for Minecraft's RegistryAccess (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    RegistryAccess f_243945_ = new RegistryAccess() {}; // EMPTY

    /**
     * Even EMPTY yields a lookup here, while the game's EMPTY holds no registries and throws.
     */
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) { // registryOrThrow
        return HolderLookup.<E>forRegistry(key)::m_254901_;
    }
}
