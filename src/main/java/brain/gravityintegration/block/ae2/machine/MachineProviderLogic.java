/*
 * Pattern provider logic that takes its patterns from the machine block entity instead of its own
 * pattern inventory. It ignores pattern updates and turns down every push made through it.
 */
package brain.gravityintegration.block.ae2.machine;

import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.stacks.KeyCounter;
import appeng.helpers.patternprovider.PatternProviderLogic;

import java.util.List;

public class MachineProviderLogic extends PatternProviderLogic {

	private final MachineProviderTile machine;

	public MachineProviderLogic(MachineProviderTile machine, int patternSize) {
		super(machine.getMainNode(), machine, patternSize);
		this.machine = machine;

		// The block entity itself is registered as the node's tickable and crafting provider
		// service.
		machine.getMainNode().addService(IGridTickable.class, this.machine)
				.addService(ICraftingProvider.class, this.machine);
	}

	@Override
	public List<IPatternDetails> getAvailablePatterns() {
		return machine.getAvailablePatterns();
	}

	/**
	 * This no-op keeps the superclass from rebuilding patterns from the inventory.
	 */
	@Override
	public void updatePatterns() {
		// Do Nothing
	}

	@Override
	public boolean pushPattern(IPatternDetails patternDetails, KeyCounter[] inputHolder) {
		// Always refuses, so the logic never takes inputs itself.
		return false;
	}
}
