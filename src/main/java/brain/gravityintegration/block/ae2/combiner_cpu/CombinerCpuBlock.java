/*
 * Defines the placeable block for the combiner CPU machine. It builds on the shared MachineBlock
 * base with AE2's metal block properties, creates one CombinerCpuTile for each placed position,
 * and supplies the label shown in its custom tooltip.
 */
package brain.gravityintegration.block.ae2.combiner_cpu;

import appeng.block.AEBaseBlock;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CombinerCpuBlock extends MachineBlock<CombinerCpuTile> implements ICustomTooltipMod {
    public CombinerCpuBlock() {
        super(AEBaseBlock.metalProps());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // Each call returns a new tile bound to this exact position and state; the block keeps no
        // reference to it.
        return new CombinerCpuTile(blockPos, state);
    }

    @Override
    public String getModName() {
        // Fixed label text read through ICustomTooltipMod.
        return "GravityExpansion: AppliedEnergistics 2";
    }
}
