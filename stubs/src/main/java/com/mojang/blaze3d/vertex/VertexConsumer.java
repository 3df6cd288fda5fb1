// Stand-in for Minecraft's VertexConsumer (the game is not rebuilt): only passed along, nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
