package brain.gravityintegration.block.ae2.extreme;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.crafting.pattern.ProcessingPatternEncoding;

import committee.nova.mods.avaritia.common.crafting.recipe.ExtremeCraftingRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// NBT: the 9x9 grid in "in", the result in "out", the extreme crafting recipe id in "recipe"
public class ExtremeCraftingPattern implements IPatternDetails {
    private final AEItemKey definition;
    private final ExtremeCraftingRecipe recipe;
    private final GenericStack[] sparseInputs;
    private final GenericStack[] outputs;
    private final IInput[] inputs;

    public ExtremeCraftingPattern(AEItemKey definition, Level level) {
        this.definition = definition;
        CompoundTag tag = definition.getTag();
        this.recipe = (ExtremeCraftingRecipe) level.m_7465_().m_44043_(new ResourceLocation(tag.m_128461_("recipe"))).orElseThrow();
        this.sparseInputs = ProcessingPatternEncoding.getProcessingInputs(tag);
        this.outputs = ProcessingPatternEncoding.getProcessingOutputs(tag);
        List<IInput> list = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            if (sparseInputs[i] != null) list.add(new Input(i));
        }
        this.inputs = list.toArray(new IInput[0]);
    }

    public static void encode(CompoundTag tag, ExtremeCraftingRecipe recipe, ItemStack[] sparseInputs, ItemStack output) {
        GenericStack[] in = Arrays.stream(sparseInputs).map(GenericStack::fromItemStack).toArray(GenericStack[]::new);
        ProcessingPatternEncoding.encodeProcessingPattern(tag, in, new GenericStack[]{GenericStack.fromItemStack(output)});
        tag.m_128359_("recipe", recipe.m_6423_().toString());
    }

    public boolean isItemValid(int slot, AEItemKey key, Level level) {
        return sparseInputs[slot] != null && key != null && key.matches(recipe.m_7527_().get(slot));
    }

    public boolean isSlotEnabled(int slot) {
        return sparseInputs[slot] != null;
    }

    @Override
    public AEItemKey getDefinition() {
        return definition;
    }

    @Override
    public IInput[] getInputs() {
        return inputs;
    }

    @Override
    public GenericStack[] getOutputs() {
        return outputs;
    }

    private class Input implements IInput {
        private final int slot;

        private Input(int slot) {
            this.slot = slot;
        }

        @Override
        public GenericStack[] getPossibleInputs() {
            return new GenericStack[]{new GenericStack(sparseInputs[slot].what(), 1)};
        }

        @Override
        public long getMultiplier() {
            return 1;
        }

        @Override
        public boolean isValid(AEKey input, Level level) {
            return input instanceof AEItemKey key && isItemValid(slot, key, level);
        }

        @Override
        public AEKey getRemainingKey(AEKey template) {
            return null;
        }
    }
}
