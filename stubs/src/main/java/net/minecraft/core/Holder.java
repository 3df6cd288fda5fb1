// Stand-in for Minecraft's Holder (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

public interface Holder<T> {
    T get();
}
