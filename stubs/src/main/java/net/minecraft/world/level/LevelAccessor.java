// Stand-in for Minecraft's LevelAccessor (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
