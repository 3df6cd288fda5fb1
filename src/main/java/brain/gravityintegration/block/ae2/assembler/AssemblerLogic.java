/*
 * A pattern provider logic that the assembler keeps mainly for its pattern inventory and config.
 * It registers the tile itself as the grid's tickable and crafting provider, sends pattern
 * refreshes to the tile, and rejects every pattern push.
 */
package brain.gravityintegration.block.ae2.assembler;

import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.stacks.KeyCounter;
import appeng.helpers.patternprovider.PatternProviderLogic;

public class AssemblerLogic extends PatternProviderLogic
{
    private final AssemblerTile machine;

    public AssemblerLogic(AssemblerTile machine, int patternSize)
    {
        super(machine.getMainNode(), machine, patternSize);
        this.machine = machine;
        // The tile, not this logic, is registered for both services, so the grid asks the tile for
        // patterns and ticks.
        machine.getMainNode().addService(IGridTickable.class, this.machine)
                .addService(ICraftingProvider.class, this.machine);
    }

    @Override
    public void updatePatterns()
    {
        // Rebuilds the tile's filtered list instead of the base class's list.
        machine.updatePatterns();
    }

    @Override
    public boolean pushPattern(IPatternDetails patternDetails, KeyCounter[] inputHolder)
    {
        // A push through this logic never succeeds.
        return false;
    }
}
