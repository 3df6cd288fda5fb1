/*
 * Supplies the auto killer's block entity: m_142194_ creates a fresh AutoKillerTile at the given
 * position and state each time it is called, and all other block behaviour is inherited from
 * AutoKillerBaseBlock.
 */
package brain.gravityintegration.block.autokiller.base;

import brain.gravityintegration.block.autokiller.AutoKillerBaseBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoKillerBlock extends AutoKillerBaseBlock {
    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new AutoKillerTile(blockPos, blockState);
    }
}
