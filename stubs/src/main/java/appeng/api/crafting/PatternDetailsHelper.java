// Stand-in for AE2's PatternDetailsHelper, a small working replacement: only what gravityintegration calls.
package appeng.api.crafting;

import appeng.api.stacks.GenericStack;
import appeng.core.definitions.AEItems;
import appeng.crafting.pattern.AECraftingPattern;
import appeng.crafting.pattern.EncodedPatternItem;
import appeng.crafting.pattern.ProcessingPatternEncoding;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public final class PatternDetailsHelper {
    private PatternDetailsHelper() {
    }

    // no level, no pattern: a block entity is loaded before it has one
    @Nullable
    public static IPatternDetails decodePattern(ItemStack stack, @Nullable Level level) {
        return level != null && stack.m_41720_() instanceof EncodedPatternItem item ? item.decode(stack, level, false) : null;
    }

    public static ItemStack encodeProcessingPattern(GenericStack[] sparseInputs, GenericStack[] sparseOutputs) {
        ItemStack stack = AEItems.PROCESSING_PATTERN.stack();
        ProcessingPatternEncoding.encodeProcessingPattern(stack.m_41784_(), sparseInputs, sparseOutputs);
        return stack;
    }

    /**
     * This stub ignores both substitute flags, unlike AE2, which stores them in the encoded
     * pattern.
     */
    public static ItemStack encodeCraftingPattern(Recipe<?> recipe, ItemStack[] sparseInputs, ItemStack output, boolean allowSubstitutes, boolean allowFluidSubstitutes) {
        ItemStack stack = AEItems.CRAFTING_PATTERN.stack();
        AECraftingPattern.encode(stack.m_41784_(), recipe, sparseInputs, output);
        return stack;
    }
}
