// Stand-in for Minecraft's RenderShape (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
