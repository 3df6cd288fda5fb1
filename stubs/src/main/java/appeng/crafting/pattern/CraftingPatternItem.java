// Stand-in for AE2's CraftingPatternItem, a small working replacement: only what gravityintegration calls.
package appeng.crafting.pattern;

import appeng.api.stacks.AEItemKey;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CraftingPatternItem extends EncodedPatternItem {
    public CraftingPatternItem(Properties properties) {
        super(properties);
    }

    @Override
    @Nullable
    public AECraftingPattern decode(ItemStack stack, Level level, boolean tryRecovery) {
        // tryRecovery is ignored; AE2 attempts to repair a failing pattern when it is set.
        return decode(AEItemKey.of(stack), level);
    }

    @Override
    @Nullable
    public AECraftingPattern decode(AEItemKey what, Level level) {
        if (what == null || !what.hasTag()) return null;
        try {
            return new AECraftingPattern(what, level);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
