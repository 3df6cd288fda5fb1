// Stand-in for CoFH Core's ItemStorageCoFH, a small working replacement: only what gravityintegration calls.
package cofh.lib.common.inventory;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

// One slot of a CoFH inventory: a stack and a filter.
public class ItemStorageCoFH {
    protected final Predicate<ItemStack> validator;
    protected ItemStack item = ItemStack.f_41583_;

    public ItemStorageCoFH(Predicate<ItemStack> validator) {
        this.validator = validator;
    }

    public boolean isItemValid(ItemStack stack) {
        return validator.test(stack);
    }

    public ItemStack getItemStack() {
        return item;
    }

    public ItemStorageCoFH setItemStack(ItemStack stack) {
        item = stack;
        return this;
    }

    public boolean isEmpty() {
        return item.m_41619_();
    }

    public void consume(int amount) {
        item.m_41774_(amount);
        if (item.m_41619_()) item = ItemStack.f_41583_;
    }
}
