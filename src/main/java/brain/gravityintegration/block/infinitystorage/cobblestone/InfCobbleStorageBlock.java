/*
 * Block that creates an InfCobbleStorageBlockEntity for each placement. The active state, which
 * that entity checks before it exposes its storage, comes from ActiveBlock.
 */
package brain.gravityintegration.block.infinitystorage.cobblestone;

import brain.gravityexpansion.helper.block.ActiveBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfCobbleStorageBlock extends ActiveBlock<InfCobbleStorageBlockEntity> {
    public InfCobbleStorageBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5, 10));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // A new entity on each call, so each placed block has its own item storage and energy
        // buffer.
        return new InfCobbleStorageBlockEntity(blockPos, blockState);
    }
}
