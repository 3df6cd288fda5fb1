// Stand-in for AE2's AECraftingPattern, a small working replacement: only what gravityintegration calls.
package appeng.crafting.pattern;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

// NBT: the 3x3 grid in "in" and the result in "out" (as generic stacks), the recipe id in "recipe"
public class AECraftingPattern implements IPatternDetails {
    private final AEItemKey definition;
    private final IInput[] inputs;
    private final GenericStack[] outputs;

    /**
     * In this stub the level goes unused and the recipe id is never looked up. AE2 resolves the
     * crafting recipe through the level and rejects the pattern when the recipe no longer matches.
     */
    public AECraftingPattern(AEItemKey definition, Level level) {
        this.definition = definition;
        CompoundTag tag = Objects.requireNonNull(definition.getTag(), "No pattern here");
        GenericStack output = ProcessingPatternEncoding.getProcessingOutputs(tag)[0];
        this.outputs = new GenericStack[]{Objects.requireNonNull(output, "Pattern has no output")};
        this.inputs = Arrays.stream(ProcessingPatternEncoding.getProcessingInputs(tag)).filter(Objects::nonNull).map(AEProcessingPattern.Input::new).toArray(IInput[]::new);
    }

    public static void encode(CompoundTag tag, Recipe<?> recipe, ItemStack[] sparseInputs, ItemStack output) {
        GenericStack[] in = Arrays.stream(sparseInputs).map(GenericStack::fromItemStack).toArray(GenericStack[]::new);
        ProcessingPatternEncoding.encodeProcessingPattern(tag, in, new GenericStack[]{GenericStack.fromItemStack(output)});
        tag.m_128359_("recipe", recipe.m_6423_().toString());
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
}
