// Stand-in for Botania's BotaniaFlowerBlocks, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

// Registered as botania:<name> and botania:floating_<name>, each with its BlockItem.
public final class BotaniaFlowerBlocks {
    /**
     * Each non-floating flower here is a plain block with no block entity, so it never ticks or
     * makes mana, unlike Botania's working flowers.
     */
    public static final Block endoflame = flower("endoflame");
    public static final Block endoflameFloating = floating("endoflame");
    public static final Block gourmaryllis = flower("gourmaryllis");
    public static final Block gourmaryllisFloating = floating("gourmaryllis");
    public static final Block entropinnyum = flower("entropinnyum");
    public static final Block entropinnyumFloating = floating("entropinnyum");
    public static final Block kekimurus = flower("kekimurus");
    public static final Block kekimurusFloating = floating("kekimurus");
    public static final Block munchdew = flower("munchdew");
    public static final Block munchdewFloating = floating("munchdew");
    public static final Block spectrolus = flower("spectrolus");
    public static final Block spectrolusFloating = floating("spectrolus");
    public static final Block pureDaisy = flower("pure_daisy");
    public static final Block pureDaisyFloating = floating("pure_daisy");

    private static Block flower(String name) {
        return BotaniaBlocks.register(name, new Block(BlockBehaviour.Properties.m_284310_()));
    }

    private static Block floating(String name) {
        return BotaniaBlocks.register("floating_" + name, new FloatingSpecialFlowerBlock(BotaniaBlocks.FLOATING_PROPS));
    }
}
