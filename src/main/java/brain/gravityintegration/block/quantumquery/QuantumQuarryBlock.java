/*
 * Machine block for the quarry. It creates a QuantumQuarryTile at each placement and overrides
 * m_214162_ with an empty body, so whatever MachineBlockBase does in that method never runs for
 * this block.
 */
package brain.gravityintegration.block.quantumquery;

import brain.gravityintegration.misc.MachineBlockBase;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuantumQuarryBlock extends MachineBlockBase<QuantumQuarryTile> {
    public QuantumQuarryBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(10, 20));
    }

    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull RandomSource random) {

    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placement gets its own tile, which holds the filter slot, the book slot, the energy
        // buffer and the mined-block counter.
        return new QuantumQuarryTile(pos, state);
    }
}
