/*
 * An AE2 pattern whose definition is an encoded processing pattern of the sparse input and output
 * arrays, while its input checks use recipe ingredients. Each non-null input slot becomes an Input
 * that offers one unit of the slot's key, with the slot amount as its multiplier. Outputs are the
 * sparse array as passed. Slots below the ingredient count accept any item key matching that
 * slot's ingredient, and later slots accept only the exact stored key.
 */
package brain.gravityintegration.misc.ae2;

import appeng.api.crafting.IPatternDetails;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;

import java.util.stream.IntStream;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SimpleCraftPattern implements IPatternDetails {
    protected final NonNullList<Ingredient> recipeInputs;
    protected final GenericStack[] sparseInputs;
    protected final GenericStack[] sparseOutputs;
    private final AEItemKey definition;
    private final IInput[] inputs;

    public SimpleCraftPattern(NonNullList<Ingredient> recipeInputs, GenericStack[] in, GenericStack[] out) {
        this(AEItemKey.of(PatternDetailsHelper.encodeProcessingPattern(in, out)), recipeInputs, in, out);
    }

    // an empty (null) input slot takes nothing
    protected SimpleCraftPattern(AEItemKey definition, NonNullList<Ingredient> recipeInputs, GenericStack[] in, GenericStack[] out) {
        this.recipeInputs = recipeInputs;
        this.sparseInputs = in;
        this.sparseOutputs = out;
        this.definition = definition;
        // Inputs keep their sparse slot index: in = {a, null, b} gives two inputs, for slots 0 and
        // 2, so isItemValid and sparseInputs are read at 0 and 2 and not at 0 and 1.
        this.inputs = IntStream.range(0, in.length).filter(i -> in[i] != null).mapToObj(Input::new).toArray(IInput[]::new);
    }

    protected boolean isItemValid(int slot, AEKey key) {
        // Fluid or other non-item keys fail here even when an ingredient is set for the slot.
        if (slot < recipeInputs.size()) return key instanceof AEItemKey itemKey && itemKey.matches(recipeInputs.get(slot));
        return key != null && key.matches(sparseInputs[slot]);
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
        return sparseOutputs;
    }

    private class Input implements IInput {
        private final int slot;

        private Input(int slot) {
            this.slot = slot;
        }

        @Override
        public GenericStack[] getPossibleInputs() {
            // A slot stack of 4 gives a possible input of amount 1 and a multiplier of 4.
            return new GenericStack[]{new GenericStack(sparseInputs[slot].what(), 1)};
        }

        @Override
        public long getMultiplier() {
            return sparseInputs[slot].amount();
        }

        @Override
        public boolean isValid(AEKey input, Level level) {
            return isItemValid(slot, input);
        }

        @Override
        public AEKey getRemainingKey(AEKey template) {
            return null;
        }
    }
}
