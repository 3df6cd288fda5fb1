// Stand-in for AE2's WrappedGenericStack, a small working replacement: only what gravityintegration calls.
package appeng.items.misc;

import appeng.api.stacks.AEKey;
import appeng.core.definitions.AEItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// an item standing for any AE key and amount: the key under "#", the amount under "#c"
public class WrappedGenericStack extends Item {
    public WrappedGenericStack(Item.Properties props) {
        super(props);
    }

    public static ItemStack wrap(AEKey what, long amount) {
        ItemStack stack = AEItems.WRAPPED_GENERIC_STACK.stack();
        stack.m_41784_().m_128365_("#", what.toTagGeneric());
        stack.m_41784_().m_128356_("#c", amount);
        return stack;
    }

    public AEKey unwrapWhat(ItemStack stack) {
        return AEKey.fromTagGeneric(stack.m_41784_().m_128469_("#"));
    }

    public long unwrapAmount(ItemStack stack) {
        return stack.m_41784_().m_128454_("#c");
    }
}
