// Stand-in for Minecraft's Items (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties())); // AIR
    public static final Item f_42594_ = reg("cobblestone", new Item(new Item.Properties()));
    public static final Item f_42049_ = reg("soul_sand", new Item(new Item.Properties()));
    public static final Item f_42679_ = reg("wither_skeleton_skull", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42502_ = reg("cake", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42686_ = reg("nether_star", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42690_ = reg("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    public static final Item f_41837_ = reg("oak_log", new BlockItem(net.minecraft.world.level.block.Blocks.f_49999_, new Item.Properties())); // OAK_LOG
    public static final Item f_42799_ = reg("oak_sapling", new BlockItem(net.minecraft.world.level.block.Blocks.f_50746_, new Item.Properties())); // OAK_SAPLING
    /**
     * No food properties here, so isEdible is false; Minecraft's apple is edible.
     */
    public static final Item f_42410_ = reg("apple", new Item(new Item.Properties())); // APPLE
    /**
     * A plain Item here, without the durability or mining speed of Minecraft's pickaxe.
     */
    public static final Item f_42390_ = reg("diamond_pickaxe", new Item(new Item.Properties().m_41487_(1))); // DIAMOND_PICKAXE
    // music discs: consecutive raw ids from 13 to pigstep
    public static final Item f_42752_ = disc("13");
    public static final Item f_42701_ = disc("cat");
    public static final Item f_42702_ = disc("blocks");
    public static final Item f_42703_ = disc("chirp");
    public static final Item f_42704_ = disc("far");
    public static final Item f_42705_ = disc("mall");
    public static final Item f_42706_ = disc("mellohi");
    public static final Item f_42707_ = disc("stal");
    public static final Item f_42708_ = disc("strad");
    public static final Item f_42709_ = disc("ward");
    public static final Item f_42710_ = disc("11");
    public static final Item f_42711_ = disc("wait");
    public static final Item f_186363_ = disc("otherside");
    public static final Item f_283830_ = disc("relic");
    public static final Item f_220217_ = disc("5");
    public static final Item f_42712_ = disc("pigstep");

    /**
     * Each disc here is a plain Item; Minecraft makes discs record items that carry a sound and a
     * comparator value.
     */
    private static Item disc(String name) {
        return reg("music_disc_" + name, new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    }

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
