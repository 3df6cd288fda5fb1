// Stand-in for Minecraft's ProfilerFiller (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
