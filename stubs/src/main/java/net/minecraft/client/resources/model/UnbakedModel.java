// Stand-in for Minecraft's UnbakedModel (the game is not rebuilt): models are not baked here.
package net.minecraft.client.resources.model;

public interface UnbakedModel {
}
