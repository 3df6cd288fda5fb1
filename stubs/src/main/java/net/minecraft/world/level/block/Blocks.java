// Stand-in for Minecraft's Blocks (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Plain default Blocks here; the game uses subclasses for air, poppy, grass block, log and
     * sapling.
     */
    public static final Block f_50016_ = reg("air"); // AIR
    public static final Block f_50112_ = reg("poppy"); // POPPY
    public static final Block f_50440_ = reg("grass_block"); // GRASS_BLOCK
    public static final Block f_50493_ = reg("dirt"); // DIRT
    public static final Block f_49999_ = reg("oak_log"); // OAK_LOG
    public static final Block f_50746_ = reg("oak_sapling"); // OAK_SAPLING
    public static final Block f_50752_ = reg("bedrock", new Block(Properties.m_284310_().m_60913_(-1, 3600000))); // BEDROCK
    public static final Block f_49990_ = reg("water", new LiquidBlock(Properties.m_284310_())); // WATER

    private static Block reg(String id) {
        return reg(id, new Block(Properties.m_284310_()));
    }

    private static Block reg(String id, Block b) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), b);
        return b;
    }
}
