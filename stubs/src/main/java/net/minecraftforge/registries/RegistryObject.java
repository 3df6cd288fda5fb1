// Stand-in for Forge's RegistryObject (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private final IForgeRegistry<?> registry; // when set, the value is looked up there
    T value;

    RegistryObject(ResourceKey<T> key, IForgeRegistry<?> registry) {
        this.key = key;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(ResourceKey.m_135785_((ResourceKey<? extends Registry<U>>) (ResourceKey<?>) registry.getRegistryKey(), name), registry);
    }

    @SuppressWarnings("unchecked")
    private T value() {
        // Looked up on first use and cached once found, whereas Forge's RegistryObject is filled
        // in when the registries are updated.
        if (value == null && registry != null) value = (T) registry.getValue(getId());
        return value;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value(), () -> "Registry Object not present: " + getId());
    }

    public ResourceLocation getId() {
        return key.m_135782_();
    }

    public ResourceKey<T> getKey() {
        return key;
    }

    public boolean isPresent() {
        return value() != null;
    }
}
