// Stand-in for Minecraft's LiquidBlock (the game is not rebuilt): the block of a fluid, such as water.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
    public LiquidBlock(Properties properties) {
        super(properties);
    }
}
