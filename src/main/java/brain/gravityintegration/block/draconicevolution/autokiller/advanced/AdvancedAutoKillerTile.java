/*
 * Advanced auto-killer block entity that adds four spawn lanes on top of the shared tick, each
 * pairing a core slot (40-43) with a mob soul slot (44-47). Each lane counts down in delay and,
 * when the count runs out, spawns the mob named by the soul above the block. The slot checks keep
 * souls out of lanes without a core.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.advanced;

import brain.gravityintegration.block.draconicevolution.autokiller.AutoKillerBaseTile;
import brain.gravityintegration.init.GIBlocks;

import com.brandon3055.draconicevolution.init.DEContent;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdvancedAutoKillerTile extends AutoKillerBaseTile {
  /**
   * Ticks left per lane before its next spawn. Each starts at 0, so a lane fires on the first tick
   * it is complete.
   */
  private final int[] delay = new int[4];

  public AdvancedAutoKillerTile(BlockPos pos, BlockState state) {
    // 48 covers tile slots 0-47, the slots the container and the lanes use.
    super(GIBlocks.ADVANCED_AUTO_KILLER.getType(), pos, state, 48, 300);
  }

  // each lane with a core and a mob soul spawns that mob above the killer, faster with a higher core
  @Override
  public void tick() {
    super.tick();
    for (int i = 0; i < 4; i++) {
      Item core = items.get(i + 40).m_41720_();
      ItemStack soul = items.get(i + 44);
      // The countdown only moves while both core and soul are present, because the decrement sits
      // after the emptiness checks.
      if (items.get(i + 40).m_41619_() || soul.m_41619_() || --delay[i] > 0) continue;
      int tier = core == DEContent.CORE_CHAOTIC.get() ? 3 : core == DEContent.CORE_AWAKENED.get() ? 2 : core == DEContent.CORE_WYVERN.get() ? 1 : 0;
      // Each tier halves the wait: draconium (tier 0) waits 200 ticks, wyvern 100, awakened 50 and
      // chaotic 25.
      delay[i] = 200 >> tier;
      // The soul's tag holds the entity id under EntityName.
      EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(soul.m_41784_().m_128461_("EntityName")));
      Entity entity = type.m_20615_(f_58857_);
      entity.m_6034_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 1, f_58858_.m_123343_() + 0.5);
      f_58857_.m_7967_(entity);
    }
  }

  @Override
  public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
    if (slotId >= 40) {
      if (stack.m_41619_()) {
        return false;
      }

      Item item = stack.m_41720_();
      if (slotId < 44) {
        return item == DEContent.CORE_DRACONIUM.get() || item == DEContent.CORE_WYVERN.get() ||
            item == DEContent.CORE_AWAKENED.get() || item == DEContent.CORE_CHAOTIC.get();
      }

      // a mob soul needs a core in the matching slot
      return !items.get(slotId - 4).m_41619_() &&
              item == DEContent.MOB_SOUL.get();
    }
    return super.m_7013_(slotId, stack);
  }

  @NotNull
  @Override
  public Component m_5446_() {
    return Component.m_237115_("block.gravityintegration.advanced_auto_killer");
  }

  @Nullable
  @Override
  public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
    return new AdvancedAutoKillerContainer(windowsId, inventory, this);
  }
}
