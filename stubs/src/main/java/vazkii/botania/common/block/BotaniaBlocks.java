// Stand-in for Botania's BotaniaBlocks, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.common.block.mana.ManaSpreaderBlock;

// Each block is registered (botania:<name>) with its BlockItem.
public final class BotaniaBlocks {
    public static final BlockBehaviour.Properties FLOATING_PROPS = BlockBehaviour.Properties.m_284310_();

    /**
     * The pools here are plain blocks with no block entity, so they neither hold nor accept mana,
     * unlike Botania's mana pools.
     */
    public static final Block dilutedPool = plain("diluted_pool");
    public static final Block manaPool = plain("mana_pool");
    public static final Block fabulousPool = plain("fabulous_pool");
    public static final Block creativePool = plain("creative_pool");
    /**
     * The spreaders here have no block entity, so they neither store nor send mana, unlike
     * Botania's spreaders.
     */
    public static final Block manaSpreader = register("mana_spreader", new ManaSpreaderBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block redstoneSpreader = register("redstone_spreader", new ManaSpreaderBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block elvenSpreader = register("elven_spreader", new ManaSpreaderBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block gaiaSpreader = register("gaia_spreader", new ManaSpreaderBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block enchantedSoil = plain("enchanted_soil");
    public static final Block alchemyCatalyst = plain("alchemy_catalyst");
    public static final Block conjurationCatalyst = plain("conjuration_catalyst");
    public static final Block livingrock = plain("livingrock");

    private static Block plain(String name) {
        return register(name, new Block(BlockBehaviour.Properties.m_284310_()));
    }

    static <B extends Block> B register(String name, B block) {
        ResourceLocation id = new ResourceLocation("botania", name);
        ForgeRegistries.BLOCKS.register(id, block);
        ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
