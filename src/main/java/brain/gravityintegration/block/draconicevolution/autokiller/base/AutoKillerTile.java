/*
 * Base auto-killer block entity that differs from the shared tile only in its block entity type,
 * the values it passes to the shared constructor, its translated name and the menu it opens.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.base;

import brain.gravityintegration.block.draconicevolution.autokiller.AutoKillerBaseTile;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoKillerTile extends AutoKillerBaseTile {
  public AutoKillerTile(BlockPos pos, BlockState state) {
    super(GIBlocks.AUTO_KILLER.getType(), pos, state, 31, 40);
  }

  @NotNull
  @Override
  public Component m_5446_() {
    return Component.m_237115_("block.gravityintegration.auto_killer");
  }

  @Nullable
  @Override
  public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
    // The menu keeps this tile, and the screen reads the fluid tank through it.
    return new AutoKillerContainer(windowsId, inventory, this);
  }
}
