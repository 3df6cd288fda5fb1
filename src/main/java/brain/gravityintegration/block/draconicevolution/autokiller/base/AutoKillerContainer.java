/*
 * Menu for the auto killer. It lays out 27 output slots in three rows of nine, a row of 4 input
 * slots, then the player inventory and hotbar on an 18-pixel grid. Adding order fixes the menu
 * indices: 0-26 output, 27-30 input, 31-57 inventory, 58-66 hotbar.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.base;

import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.block.draconicevolution.autokiller.AutoKillerBaseContainer;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class AutoKillerContainer extends AutoKillerBaseContainer {

  public AutoKillerContainer(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
    // Reads the block position from the buffer and casts the block entity found there to
    // AutoKillerTile.
    this(windowsId, inventory, (AutoKillerTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
  }

  public AutoKillerContainer(int windowsId, Inventory inventory, AutoKillerTile tile) {
    super(GIMenuTypes.AUTO_KILLER.get(), windowsId, inventory, tile);

    // output Slot
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 9; j++) {
        // Tile index j + i*9 covers 0-26; for example, row 1, column 2 is tile slot 11, drawn at x
        // 44, y 25.
        m_38897_(new OutputSlot(tile, j + i * 9, 8 + j * 18, 7 + i * 18));
      }
    }

    // input Slot
    for (int i = 0; i < 4; i++) {
      // Tile indices 27-30, in one row at y 63.
      m_38897_(new InputSlot(tile, i + 27, 8 + i * 18, 63));
    }

    // Player Inventory
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) {
        // The +9 skips player-inventory indices 0-8, which the hotbar loop below uses.
        m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
      }
    }

    // Player Hotbar
    for (int i = 0; i < 9; i++) {
      m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
    }
  }
}
