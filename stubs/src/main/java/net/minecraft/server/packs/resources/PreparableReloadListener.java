// Stand-in for Minecraft's PreparableReloadListener (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reloadHost(ResourceManager manager); // host: prepare and apply at once
}
