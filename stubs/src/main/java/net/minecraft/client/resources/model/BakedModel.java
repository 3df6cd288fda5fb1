// Stand-in for Minecraft's BakedModel (the game is not rebuilt): models are not drawn.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
