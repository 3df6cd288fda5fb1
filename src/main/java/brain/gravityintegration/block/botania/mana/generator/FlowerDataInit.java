/*
 * Builds a static table that maps flower block registry names to `FlowerData` and answers lookups
 * from item stacks. `init` fills the table once, through two `add` overloads: one takes `Block`
 * objects and one takes raw `ResourceLocation`s. `get` then resolves a stack's block item to its
 * registry name and reads the table. If `init` has not run, `get` finds nothing and returns null.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityintegration.init.GIBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TntBlock;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.common.block.BotaniaFlowerBlocks;
import vazkii.botania.common.block.mana.ManaSpreaderBlock;
import vazkii.botania.common.lib.BotaniaTags;
import vazkii.botania.xplat.XplatAbstractions;

public class FlowerDataInit {
    /**
     * Keyed by block registry name. Normal and floating variants share one `FlowerData` instance,
     * and a repeated key overwrites the earlier entry.
     */
    private final static Map<ResourceLocation, FlowerData> STORAGE = new HashMap<>();
    /**
     * Value function for flowers that take no input: it yields 0 for every stack.
     */
    private static final Function<ItemStack, Integer> DEFAULT = (itemStack -> 0);

    /**
     * Returns null unless the stack holds a `BlockItem` that also matches the
     * generating-special-flowers tag and whose block has a registry key. A tagged flower that was
     * never added also gives null.
     */
    @Nullable
    public static FlowerData get(@NotNull ItemStack stack) {
        if (stack.m_41720_() instanceof BlockItem item && stack.m_204117_(BotaniaTags.Items.GENERATING_SPECIAL_FLOWERS)) {
            ResourceLocation location = ForgeRegistries.BLOCKS.getKey(item.m_40614_());
            if (location != null) {
                return STORAGE.get(location);
            }
        }
        return null;
    }

    public static void init() {
        // Value is the stack's smelting burn time, capped at 32000, then divided by 4. For
        // example, 1600 gives 400 and 40000 gives 8000. Items whose block is a `ManaSpreaderBlock`
        // are excluded and give 0.
        add(new FlowerData(3, 0, false,
                        (itemStack -> !itemStack.m_41619_() && !(Block.m_49814_(itemStack.m_41720_()) instanceof ManaSpreaderBlock)
                                ? Math.min(32000, XplatAbstractions.INSTANCE.getSmeltingBurnTime(itemStack)) / 4 : 0))
                , BotaniaFlowerBlocks.endoflame, BotaniaFlowerBlocks.endoflameFloating);

        // Generation is -1 here, and the value is ten times the number read from the item's food
        // properties.
        add(new FlowerData(-1, 0, false,
                        (itemStack -> !itemStack.m_41619_() && itemStack.m_41720_().m_41472_()
                                ? 10 * itemStack.m_41720_().getFoodProperties(itemStack, null).m_38744_() : 0))
                , BotaniaFlowerBlocks.gourmaryllis, BotaniaFlowerBlocks.gourmaryllisFloating);

        // The second block type is matched by class name string, so no compile-time reference to
        // that class is needed.
        add(new FlowerData(325, 0, false, (itemStack -> {
                            Item item = itemStack.m_41720_();
                            return item instanceof BlockItem blockItem && (blockItem.m_40614_() instanceof TntBlock ||
                                    blockItem.m_40614_().getClass().getName().equals("appeng.block.misc.TinyTNTBlock")) ? 20 : 0;
                        })
                )
                , BotaniaFlowerBlocks.entropinnyum, BotaniaFlowerBlocks.entropinnyumFloating);

        add(new FlowerData(90, 0, false, (itemStack ->
                        itemStack.m_150930_(Items.f_42502_) ? 80 : 0)
                )
                , BotaniaFlowerBlocks.kekimurus, BotaniaFlowerBlocks.kekimurusFloating);

        // The value scales with the stack: 4 times `m_41613_` of the stack, so 16 gives 64.
        add(new FlowerData(40, 0, false, (itemStack -> {
                    Item item = itemStack.m_41720_();
                    return item instanceof BlockItem blockItem &&
                            blockItem.m_40614_().m_49966_().m_204336_(BlockTags.f_13035_) ? 4 * itemStack.m_41613_() : 0;
                }))
                , BotaniaFlowerBlocks.munchdew, BotaniaFlowerBlocks.munchdewFloating);

        add(new FlowerData(15, 0, false, (itemStack ->
                        itemStack.m_204117_(ItemTags.f_13167_) ? 40 : 0)
                )
                , BotaniaFlowerBlocks.spectrolus, BotaniaFlowerBlocks.spectrolusFloating);

        // Registered by name rather than by `Block`, so these entries are stored even when no such
        // blocks are loaded.
        add(new FlowerData(320, 0, false, (itemStack ->
                        itemStack.m_150930_(Items.f_42686_) ? 3750 : 0)
                )
                , new ResourceLocation("mythicbotany", "wither_aconite"),
                new ResourceLocation("mythicbotany", "wither_aconite_floating"));

        // Passive entry with a delay of 1 and a generation of 1000000; it uses `DEFAULT`, so every
        // stack is worth 0.
        add(new FlowerData(1000000, 1, true, DEFAULT), GIBlocks.ASGARDANDELION.getBlock(),
                GIBlocks.FLOATING_ASGARDANDELION.getBlock());
    }

    /**
     * Blocks with no registry key are skipped silently.
     */
    private static void add(FlowerData data, Block... blocks) {
        for (Block block : blocks) {
            ResourceLocation location = ForgeRegistries.BLOCKS.getKey(block);
            if (location != null)
                STORAGE.put(location, data);
        }
    }

    /**
     * Names are stored as given, with no registry check.
     */
    private static void add(FlowerData data, ResourceLocation... locations) {
        for (ResourceLocation location : locations) {
            STORAGE.put(location, data);
        }
    }
}
