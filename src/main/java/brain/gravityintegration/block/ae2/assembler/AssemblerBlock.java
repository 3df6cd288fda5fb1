/*
 * A machine block that creates a new AssemblerTile for each placed block and supplies a fixed mod
 * name for its tooltip.
 */
package brain.gravityintegration.block.ae2.assembler;

import appeng.block.AEBaseBlock;

import brain.gravityexpansion.helper.item.ICustomTooltipMod;
import brain.gravityintegration.misc.MachineBlockBase;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AssemblerBlock extends MachineBlockBase<AssemblerTile> implements ICustomTooltipMod
{

    public AssemblerBlock()
    {
        // Starts from AE2's shared metal block properties, with one more property call applied
        // before passing them to the machine base.
        super(AEBaseBlock.metalProps().m_60955_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state)
    {
        // Each block gets its own tile, which reads this state to pick its craft rate and display
        // name.
        return new AssemblerTile(blockPos, state);
    }

    @Override
    public String getModName()
    {
        // The ICustomTooltipMod contract uses this fixed label in the tooltip.
        return "GravityExpansion: AppliedEnergistics 2";
    }
}
