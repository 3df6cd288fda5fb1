// Stand-in for AE2's ProcessingPatternItem, a small working replacement: only what gravityintegration calls.
package appeng.crafting.pattern;

import appeng.api.stacks.AEItemKey;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ProcessingPatternItem extends EncodedPatternItem {
    public ProcessingPatternItem(Properties properties) {
        super(properties);
    }

    /**
     * tryRecovery is ignored here, while AE2 uses it to try to repair a pattern that fails to
     * decode.
     */
    @Override
    @Nullable
    public AEProcessingPattern decode(ItemStack stack, Level level, boolean tryRecovery) {
        return decode(AEItemKey.of(stack), level);
    }

    @Override
    @Nullable
    public AEProcessingPattern decode(AEItemKey what, Level level) {
        if (what == null || !what.hasTag()) return null;
        try {
            return new AEProcessingPattern(what);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
