/*
 * Builds AE2 crafting patterns for the 9x9 extreme crafting grid from an encoded item tag. encode
 * writes the inputs and output in AE2's processing-pattern layout and adds the recipe id. The
 * constructor later reads that same tag, looks the recipe up in the level's recipe manager and
 * passes everything to SimpleCraftPattern. Slot checks depend on which grid cells held an input.
 */
package brain.gravityintegration.block.ae2.extreme;

import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;
import appeng.crafting.pattern.ProcessingPatternEncoding;

import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import committee.nova.mods.avaritia.common.crafting.recipe.ExtremeCraftingRecipe;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// NBT: the 9x9 grid in "in", the result in "out", the extreme crafting recipe id in "recipe"
public class ExtremeCraftingPattern extends SimpleCraftPattern {

    public ExtremeCraftingPattern(AEItemKey definition, Level level) {
        // Fails by throwing: orElseThrow when no recipe has the stored id, and the cast when the
        // recipe is not an ExtremeCraftingRecipe. ExtremePatternItem.decode turns either failure
        // into null.
        super(definition, ((ExtremeCraftingRecipe) level.m_7465_().m_44043_(new ResourceLocation(definition.getTag().m_128461_("recipe"))).orElseThrow()).m_7527_(),
                ProcessingPatternEncoding.getProcessingInputs(definition.getTag()), ProcessingPatternEncoding.getProcessingOutputs(definition.getTag()));
    }

    public static void encode(CompoundTag tag, ExtremeCraftingRecipe recipe, ItemStack[] sparseInputs, ItemStack output) {
        // The stream keeps array order, so grid cell i stays entry i of the stored inputs.
        GenericStack[] in = Arrays.stream(sparseInputs).map(GenericStack::fromItemStack).toArray(GenericStack[]::new);
        ProcessingPatternEncoding.encodeProcessingPattern(tag, in, new GenericStack[]{GenericStack.fromItemStack(output)});
        // Stores the recipe id as a string so the constructor can find the recipe again.
        tag.m_128359_("recipe", recipe.m_6423_().toString());
    }

    public boolean isItemValid(int slot, AEItemKey key, Level level) {
        // A slot accepts a key only if the pattern has an input in that cell and the base check
        // also passes.
        return isSlotEnabled(slot) && isItemValid(slot, key);
    }

    public boolean isSlotEnabled(int slot) {
        // A cell with no stored input is disabled.
        return sparseInputs[slot] != null;
    }
}
