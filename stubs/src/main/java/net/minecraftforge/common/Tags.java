// Stand-in for Forge's Tags (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> SEEDS = ItemTags.create(new ResourceLocation("forge", "seeds"));
        public static final TagKey<Item> ORES = ItemTags.create(new ResourceLocation("forge", "ores"));
    }
}
