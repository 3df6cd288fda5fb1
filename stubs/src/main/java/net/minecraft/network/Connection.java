// Stand-in for Minecraft's Connection (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network;

public class Connection {
}
