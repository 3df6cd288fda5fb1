// Stand-in for Minecraft's Packet (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
