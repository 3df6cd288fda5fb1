/*
 * Abstract base block for machines whose tile is an AE2RecipeProviderTile; it only passes the
 * properties to MachineBlock and labels the tooltip with the AE2 part of GravityExpansion.
 */
package brain.gravityintegration.misc.ae2;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class AE2RecipeProviderBlock<T extends AE2RecipeProviderTile> extends MachineBlock<T> implements ICustomTooltipMod {
    public AE2RecipeProviderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: AppliedEnergistics 2";
    }
}
