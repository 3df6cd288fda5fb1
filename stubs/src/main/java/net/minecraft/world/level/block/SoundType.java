// Stand-in for Minecraft's SoundType (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56725_ = new SoundType();
}
