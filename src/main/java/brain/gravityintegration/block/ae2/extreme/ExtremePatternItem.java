/*
 * Encoded-pattern item for extreme crafting. It stacks to one, and both decode paths end in one
 * check that turns an untagged or undecodable item into null instead of an exception.
 */
package brain.gravityintegration.block.ae2.extreme;

import appeng.api.stacks.AEItemKey;
import appeng.crafting.pattern.EncodedPatternItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ExtremePatternItem extends EncodedPatternItem {

    public ExtremePatternItem() {
        // Maximum stack size 1.
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    @Nullable
    public ExtremeCraftingPattern decode(ItemStack stack, Level level, boolean tryRecovery) {
        // Converts the stack to an item key and uses the key-based path.
        return decode(AEItemKey.of(stack), level);
    }

    @Override
    @Nullable
    public ExtremeCraftingPattern decode(AEItemKey what, Level level) {
        // Returns null for a missing key or a key without a tag. Any RuntimeException from pattern
        // construction (unknown recipe id, wrong recipe type, bad tag contents) also gives null.
        if (what == null || !what.hasTag()) return null;
        try {
            return new ExtremeCraftingPattern(what, level);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
