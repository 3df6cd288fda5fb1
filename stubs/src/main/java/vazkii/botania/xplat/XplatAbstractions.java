// Stand-in for Botania's XplatAbstractions, a small working replacement: only what gravityintegration calls.
package vazkii.botania.xplat;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.mana.ManaItem;
import vazkii.botania.common.item.ManaTabletItem;

public class XplatAbstractions {
    public static final XplatAbstractions INSTANCE = new XplatAbstractions();

    public int getSmeltingBurnTime(ItemStack stack) {
        return ForgeHooks.getBurnTime(stack, null);
    }

    @Nullable
    public ManaItem findManaItem(ItemStack stack) {
        // Only tablets count here, while Botania accepts any item with the mana item capability.
        return stack.m_41720_() instanceof ManaTabletItem ? new ManaTabletItem.ManaItemImpl(stack) : null;
    }
}
