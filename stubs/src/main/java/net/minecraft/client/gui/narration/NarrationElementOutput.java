// Stand-in for Minecraft's NarrationElementOutput (the game is not rebuilt): only passed along.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
