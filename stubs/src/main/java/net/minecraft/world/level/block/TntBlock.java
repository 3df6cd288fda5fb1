// Stand-in for Minecraft's TntBlock (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block;

public class TntBlock extends Block {
    public TntBlock(Properties properties) {
        super(properties);
    }
}
