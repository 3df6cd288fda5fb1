// Stand-in for AE2's AEItems, a small working replacement: only what gravityintegration calls.
package appeng.core.definitions;

import appeng.core.AppEng;
import appeng.crafting.pattern.CraftingPatternItem;
import appeng.crafting.pattern.ProcessingPatternItem;
import appeng.items.misc.WrappedGenericStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

// AE2's items, registered under ae2:<id> when first used
public final class AEItems {
    public static final ItemDefinition<Item> FUZZY_CARD = item("fuzzy_card", new Item(new Item.Properties()));
    public static final ItemDefinition<Item> REDSTONE_CARD = item("redstone_card", new Item(new Item.Properties()));
    public static final ItemDefinition<Item> SPEED_CARD = item("speed_card", new Item(new Item.Properties()));
    public static final ItemDefinition<Item> BLANK_PATTERN = item("blank_pattern", new Item(new Item.Properties()));
    public static final ItemDefinition<CraftingPatternItem> CRAFTING_PATTERN = item("crafting_pattern", new CraftingPatternItem(new Item.Properties()));
    public static final ItemDefinition<ProcessingPatternItem> PROCESSING_PATTERN = item("processing_pattern", new ProcessingPatternItem(new Item.Properties()));
    public static final ItemDefinition<WrappedGenericStack> WRAPPED_GENERIC_STACK = item("wrapped_generic_stack", new WrappedGenericStack(new Item.Properties()));

    private AEItems() {
    }

    private static <T extends Item> ItemDefinition<T> item(String id, T item) {
        ResourceLocation rl = AppEng.makeId(id);
        // Registers straight into the Forge registry when the class loads, unlike AE2, which
        // collects its definitions and registers them during its registry setup.
        ForgeRegistries.ITEMS.register(rl, item);
        return new ItemDefinition<>(rl, item);
    }
}
