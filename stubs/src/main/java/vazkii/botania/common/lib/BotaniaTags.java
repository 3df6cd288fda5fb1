// Stand-in for Botania's BotaniaTags, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.lib;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BotaniaTags {
    public static final class Items {
        public static final TagKey<Item> GENERATING_SPECIAL_FLOWERS = ItemTags.create(new ResourceLocation("botania", "generating_special_flowers"));
        public static final TagKey<Item> RUNES = ItemTags.create(new ResourceLocation("botania", "runes"));
    }

    public static final class Blocks {
        public static final TagKey<Block> FLOATING_FLOWERS = BlockTags.create(new ResourceLocation("botania", "floating_flowers"));
    }
}
