// Stand-in for AE2's GenericStack, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import appeng.items.misc.WrappedGenericStack;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public record GenericStack(AEKey what, long amount) {

    @Nullable
    public static GenericStack readTag(CompoundTag tag) {
        AEKey key = AEKey.fromTagGeneric(tag);
        return key == null ? null : new GenericStack(key, tag.m_128454_("#"));
    }

    public static CompoundTag writeTag(@Nullable GenericStack stack) {
        if (stack == null) return new CompoundTag();
        CompoundTag tag = stack.what.toTagGeneric();
        tag.m_128356_("#", stack.amount);
        return tag;
    }

    @Nullable
    public static GenericStack fromItemStack(ItemStack stack) {
        GenericStack wrapped = unwrapItemStack(stack);
        if (wrapped != null) return wrapped;
        AEItemKey key = AEItemKey.of(stack);
        return key == null ? null : new GenericStack(key, stack.m_41613_());
    }

    public static ItemStack wrapInItemStack(@Nullable GenericStack stack) {
        return stack == null ? ItemStack.f_41583_ : wrapInItemStack(stack.what, stack.amount);
    }

    public static ItemStack wrapInItemStack(AEKey what, long amount) {
        return WrappedGenericStack.wrap(what, amount);
    }

    @Nullable
    public static GenericStack unwrapItemStack(ItemStack stack) {
        return stack.m_41720_() instanceof WrappedGenericStack w ? new GenericStack(w.unwrapWhat(stack), w.unwrapAmount(stack)) : null;
    }
}
