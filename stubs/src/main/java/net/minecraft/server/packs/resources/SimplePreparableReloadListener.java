// Stand-in for Minecraft's SimplePreparableReloadListener (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimplePreparableReloadListener<T> implements PreparableReloadListener {
    protected abstract T m_5944_(ResourceManager manager, ProfilerFiller profiler); // prepare

    protected abstract void apply(T prepared, ResourceManager manager, ProfilerFiller profiler);

    @Override
    public void reloadHost(ResourceManager manager) {
        apply(m_5944_(manager, null), manager, null);
    }
}
