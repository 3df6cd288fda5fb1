// Stand-in for Botania's XplatAbstractions, a small working replacement: only what gravityintegration calls.
package vazkii.botania.xplat;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

public class XplatAbstractions {
    public static final XplatAbstractions INSTANCE = new XplatAbstractions();

    public int getSmeltingBurnTime(ItemStack stack) {
        return ForgeHooks.getBurnTime(stack, null);
    }
}
