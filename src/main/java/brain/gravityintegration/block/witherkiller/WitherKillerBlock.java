/*
 * Machine block for the wither killer. It creates a WitherKillerTile for each placed block and
 * uses yaw rotation, so it turns only around the vertical axis.
 */
package brain.gravityintegration.block.witherkiller;

import brain.gravityexpansion.helper.block.MachineBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WitherKillerBlock extends MachineBlock<WitherKillerTile> {
    public WitherKillerBlock() {
        super(BlockBehaviour.Properties
                      .m_284310_().m_60913_(10.0F, 1000.0F)
                      .m_60955_().m_280606_()
        );
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Each placed block gets its own tile, which holds the inventory, energy and tick logic.
        return new WitherKillerTile(pPos, pState);
    }

    @Override
    protected @NotNull RotateType getRotationType() {
        return RotateType.YAW_ROTATE;
    }
}
