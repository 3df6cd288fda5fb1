/*
 * Defines the machine block that creates an EnergyStorageTile at its position and lets the
 * inherited interaction open it, except when the player is sneaking.
 */
package brain.gravityintegration.block.ae2.energy.block;

import brain.gravityexpansion.helper.block.MachineBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnergyStorageBlock extends MachineBlock<EnergyStorageTile> {
    public EnergyStorageBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2f, 10f));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // Each placed block gets its own tile, constructed with this block's position and state,
        // which holds the energy and the grid node.
        return new EnergyStorageTile(blockPos, state);
    }

    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // Only non-sneaking players reach the inherited handler; a sneaking click returns PASS, so
        // this block does not handle it and the interaction is left to other handlers.
        if (!player.m_6144_()) {
            return super.m_6227_(state, level, blockPos, player, hand, hitResult);
        }

        return InteractionResult.PASS;
    }
}
