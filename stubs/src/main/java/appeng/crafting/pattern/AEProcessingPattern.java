// Stand-in for AE2's AEProcessingPattern, a small working replacement: only what gravityintegration calls.
package appeng.crafting.pattern;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class AEProcessingPattern implements IPatternDetails {
    private final AEItemKey definition;
    private final GenericStack[] sparseInputs;
    private final GenericStack[] sparseOutputs;
    private final IInput[] inputs;
    private final GenericStack[] condensedOutputs;

    public AEProcessingPattern(AEItemKey definition) {
        this.definition = definition;
        CompoundTag tag = Objects.requireNonNull(definition.getTag(), "No pattern here");
        this.sparseInputs = ProcessingPatternEncoding.getProcessingInputs(tag);
        this.sparseOutputs = ProcessingPatternEncoding.getProcessingOutputs(tag);
        this.condensedOutputs = condense(sparseOutputs);
        if (condensedOutputs.length == 0) throw new IllegalArgumentException("Pattern has no outputs");
        this.inputs = Arrays.stream(condense(sparseInputs)).map(Input::new).toArray(IInput[]::new);
    }

    static GenericStack[] condense(GenericStack[] sparse) {
        Map<AEKey, Long> sums = new LinkedHashMap<>();
        for (GenericStack s : sparse) if (s != null) sums.merge(s.what(), s.amount(), Long::sum);
        return sums.entrySet().stream().map(e -> new GenericStack(e.getKey(), e.getValue())).toArray(GenericStack[]::new);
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
        return condensedOutputs;
    }

    public GenericStack[] getSparseInputs() {
        return sparseInputs;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((AEProcessingPattern) o).definition.equals(definition);
    }

    @Override
    public int hashCode() {
        return definition.hashCode();
    }

    static final class Input implements IInput {
        private final GenericStack[] template;
        private final long multiplier;

        Input(GenericStack stack) {
            this.template = new GenericStack[]{new GenericStack(stack.what(), 1)};
            this.multiplier = stack.amount();
        }

        @Override
        public GenericStack[] getPossibleInputs() {
            return template;
        }

        @Override
        public long getMultiplier() {
            return multiplier;
        }

        @Override
        public boolean isValid(AEKey input, Level level) {
            return input.matches(template[0]);
        }

        @Override
        public AEKey getRemainingKey(AEKey template) {
            return null;
        }
    }
}
