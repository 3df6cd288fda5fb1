// Stand-in for AE2's ItemDefinition, a small working replacement: only what gravityintegration calls.
package appeng.core.definitions;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemDefinition<T extends Item> implements ItemLike, Supplier<T> {
    private final T item;

    /**
     * This stub ignores the id, while AE2 stores it and returns it from id().
     */
    public ItemDefinition(ResourceLocation id, T item) {
        this.item = item;
    }

    @Override
    public T get() {
        return item;
    }

    @Override
    public Item m_5456_() { // asItem
        return item;
    }

    public ItemStack stack() {
        return new ItemStack(item);
    }

    public boolean isSameAs(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() == item;
    }
}
