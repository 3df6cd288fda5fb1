/*
 * Lays out the advanced killer's menu over the tile's 48 slots and the player inventory, and turns
 * button 0 into a payout of stored experience. Menu slots 0-47 map one to one onto tile slots: 36
 * outputs, 4 inputs, 4 cores and 4 mob souls. The player's 27 main slots and 9 hotbar slots follow
 * them. Which items each tile slot accepts is decided by the tile, not here.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.advanced;

import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.block.draconicevolution.autokiller.AutoKillerBaseContainer;
import brain.gravityintegration.block.draconicevolution.autokiller.ExperienceUtil;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

public class AdvancedAutoKillerContainer extends AutoKillerBaseContainer {

  public AdvancedAutoKillerContainer(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
    // Reads a block position from the buffer and casts the block entity found there in the
    // player's level.
    this(windowsId, inventory,
        (AdvancedAutoKillerTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
  }

  public AdvancedAutoKillerContainer(int windowsId, Inventory inventory, AdvancedAutoKillerTile tile) {
    super(GIMenuTypes.ADVANCED_AUTO_KILLER.get(), windowsId, inventory, tile);

    // output Slot
    for (int i = 0; i < 4; i++) {
      for (int j = 0; j < 9; j++) {
        m_38897_(new OutputSlot(tile, j + i * 9, 8 + j * 18, 7 + i * 18));
      }
    }

    // input Slot
    for (int i = 0; i < 4; i++) {
      m_38897_(new InputSlot(tile, i + 36, 8 + i * 18, 81));
    }

    // core Slot
    for (int i = 0; i < 4; i++) {
      // Lane i pairs core slot 40+i with soul slot 44+i, and the tile relies on that offset of 4.
      m_38897_(new InputSlot(tile, i + 40, 202, 7 + i * 18) {
        @Override
        public int m_6641_() {return 1;}
      });
    }

    // mob soul Slot
    for (int i = 0; i < 4; i++) {
      m_38897_(new InputSlot(tile, i + 44, 184, 7 + i * 18) {
        @Override
        public int m_6641_() {return 1;}
      });
    }

    // Player Inventory
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) {
        m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 102 + row * 18));
      }
    }

    // Player Hotbar
    for (int i = 0; i < 9; i++) {
      m_38897_(new Slot(inventory, i, 8 + i * 18, 160));
    }
  }

  // button 0: hand the stored experience to the player
  @Override
  public boolean m_6366_(@NotNull Player player, int id) {
    if (id != 0) return false;
    FluidTank tank = tile.getFluidTank();
    // Only whole points are paid: a tank holding k full multiples of EXP_TO_FLUID plus r leftover
    // units gives k points, drains k multiples and keeps the r units for later.
    int exp = tank.getFluidAmount() / ExperienceUtil.EXP_TO_FLUID;
    tank.drain(exp * ExperienceUtil.EXP_TO_FLUID, IFluidHandler.FluidAction.EXECUTE);
    player.m_6756_(exp);
    return true;
  }
}
