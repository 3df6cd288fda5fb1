/*
 * Gives the shared auto-killer block its advanced variant: whenever the block needs its block
 * entity, it builds a new AdvancedAutoKillerTile at the given position and state.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.advanced;

import brain.gravityintegration.block.draconicevolution.autokiller.AutoKillerBaseBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdvancedAutoKillerBlock extends AutoKillerBaseBlock {
  @Nullable
  @Override
  public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
    return new AdvancedAutoKillerTile(blockPos, blockState);
  }
}
