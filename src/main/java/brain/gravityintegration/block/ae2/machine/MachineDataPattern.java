/*
 * A processing pattern built from an encoded pattern item that adds one energy input when the cost
 * is positive. It can also test whether another pattern has the same keys in any order. The
 * constructor lets the superclass decode the item and then appends an energy `Input`. After that,
 * `getInputs` returns the longer array, while `getInputsDef` still returns the decoded inputs, and
 * `matches` compares only those. `createPattern` builds the kind of item this constructor takes,
 * and `MachineDataStorage` creates and looks up these patterns.
 */
package brain.gravityintegration.block.ae2.machine;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.core.definitions.AEItems;
import appeng.crafting.pattern.AEProcessingPattern;
import appeng.crafting.pattern.ProcessingPatternEncoding;

import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.ints.IntListIterator;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MachineDataPattern extends AEProcessingPattern {

	private final ResourceLocation key;
	private final IPatternDetails.IInput[] craftInputs;
	private final long cost;

	public MachineDataPattern(ResourceLocation key, ItemStack pattern, long cost) {
		super(AEItemKey.of(pattern));

		IPatternDetails.IInput[] inputs = getInputs();
		// `getInputs` still sees `craftInputs` as null here, so `inputs` is the decoded array. For
		// example, a cost of 500 with two item inputs gives three inputs, the last holding
		// `EnergyKey.KEY` with multiplier 500. A cost of zero or less keeps the decoded array
		// unchanged.
		this.craftInputs = cost > 0 ? insert(inputs, new GenericStack(EnergyKey.KEY, cost)) : inputs;

		this.cost = cost;
		this.key = key;
	}

	@Override
	public IPatternDetails.IInput[] getInputs() {
		return this.craftInputs == null ? this.getInputsDef() : this.craftInputs;
	}

	public IPatternDetails.IInput[] getInputsDef() {
		return super.getInputs();
	}

	public ResourceLocation getKey() {
		return key;
	}

	public long getCost() {
		return cost;
	}

	/**
	 * The energy input added by the constructor is left out because the decoded inputs are used.
	 * Only keys are compared, never amounts.
	 */
	public boolean matches(IPatternDetails.IInput[] inputs, GenericStack[] outputs) {
		return this.equals(this.getOutputs(), outputs) && this.equal(this.getInputsDef(), inputs);
	}

	/**
	 * Pairs each input of `in1` with a different, not yet claimed input of `in2`, so order does
	 * not matter. For example, [A, B] against [B, A]: A claims index 1, then B claims index 0,
	 * giving true. The first possible stack of an `in1` input that matches any possible stack of a
	 * free `in2` input makes the claim.
	 */
	private boolean equal(IPatternDetails.IInput[] in1, IPatternDetails.IInput[] in2) {
		if (in1 == in2) {
			return true;
		}

		if (in1 == null || in2 == null) {
			return false;
		}

		int length = in1.length;
		if (in2.length != length) {
			return false;
		}

		// Indices of `in2` entries that are still free to be claimed, starting with all of them.
		IntList allows = new IntArrayList(IntStream.range(0, length).toArray());
		for (IPatternDetails.IInput in : in1) {
			boolean fail = true;

			i:
			for (GenericStack stack : in.getPossibleInputs()) {
				AEKey what = stack.what();

				IntListIterator iterator = allows.iterator();
				while (iterator.hasNext()) {
					IPatternDetails.IInput input = in2[iterator.nextInt()];
					for (GenericStack possibleInput : input.getPossibleInputs()) {
						if (what.matches(possibleInput)) {
							fail = false;
							iterator.remove();

							// The labelled break leaves both inner loops, so one `in1` input
							// claims at most one `in2` entry.
							break i;
						}
					}
				}
			}

			if (fail){
				return false;
			}
		}

		return true;
	}

	/**
	 * Same pairing as `equal`, but each output is a single stack, so only its key is tried against
	 * the free entries.
	 */
	private boolean equals(GenericStack[] in1, GenericStack[] in2) {
		if (in1 == in2) {
			return true;
		}

		if (in1 == null || in2 == null) {
			return false;
		}

		int length = in1.length;
		if (in2.length != length) {
			return false;
		}

		IntList allows = new IntArrayList(IntStream.range(0, length).toArray());
		for (GenericStack stack : in1) {
			boolean fail = true;

			AEKey key = stack.what();
			IntListIterator iterator = allows.iterator();

			while (iterator.hasNext()) {
				if (key.matches(in2[iterator.nextInt()])) {
					fail = false;
					iterator.remove();

					break;
				}
			}

			if (fail){
				return false;
			}
		}

		return true;
	}

	public static GenericStack[] convert(ItemStack[] stacks) {
		return Arrays.stream(stacks).map(GenericStack::fromItemStack).toArray(GenericStack[]::new);
	}
	
	/**
	 * Returns a new array one longer than `stacks`, with the old entries in the same order and
	 * `stack` wrapped as an `Input` in the last slot.
	 */
	private IPatternDetails.IInput[] insert(IPatternDetails.IInput[] stacks, GenericStack stack) {
		IPatternDetails.IInput[] inputs = new IPatternDetails.IInput[stacks.length + 1];
		System.arraycopy(stacks, 0, inputs, 0, stacks.length);
		inputs[inputs.length - 1] = new Input(stack);
		
		return inputs;
	}

	/**
	 * Encodes the inputs and outputs into a fresh processing pattern item. It then stamps the tag
	 * with `type`, which `MachineDataStorage.accept` compares with `getType`, and a `fast_machine`
	 * flag.
	 */
	@NotNull
	public static ItemStack createPattern(GenericStack[] inputs, GenericStack[] outputs, String type) {
		ItemStack pattern = AEItems.PROCESSING_PATTERN.stack();
		CompoundTag compound = pattern.m_41784_();
		ProcessingPatternEncoding.encodeProcessingPattern(compound, inputs, outputs);
		compound.m_128359_("type", type);
		compound.m_128379_("fast_machine", true);

		return pattern;
	}

	/**
	 * A single-key input whose template amount is 1 and whose real amount is the multiplier. For
	 * example, 500 energy gives a template of 1 and a multiplier of 500.
	 */
	private static class Input implements IPatternDetails.IInput {

		private final GenericStack[] template;
		private final long multiplier;

		private Input(GenericStack stack) {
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
			// Only the key is checked; amounts play no part.
			return input.matches(template[0]);
		}

		@Override
		public @Nullable AEKey getRemainingKey(AEKey template) {
			// Returns null, so nothing is left over after this input is used.
			return null;
		}
	}
}
