// Stand-in for Minecraft's Registry (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

// tag lookups over the Forge registry of the same key (see HolderLookup.forRegistry)
public interface Registry<T> extends HolderLookup<T> {
}
