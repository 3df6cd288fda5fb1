/*
 * Builds the mana pool's container: catalyst slot 1 showing an alchemy catalyst as a placeholder,
 * input slot 0, output slot 2 and the player inventory below. Only the tile's stored mana is
 * synced to the client, for ManaPoolScreen.
 */
package brain.gravityintegration.block.botania.mechanical.manapool;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import vazkii.botania.common.block.BotaniaBlocks;

public class ManaPoolMenu extends MenuBase<ManaPoolTile> {

    /**
     * Client-side constructor: looks up the block entity at the position read from the buffer,
     * which must be a ManaPoolTile for the cast to succeed.
     */
    public ManaPoolMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (ManaPoolTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ManaPoolMenu(int windowsId, Inventory inventory, ManaPoolTile blockEntity) {
        super(GIMenuTypes.MECHANICAL_MANA_POOL.get(), windowsId, inventory, blockEntity);

        m_38897_(new InputSlot(blockEntity, 1, 28, 21, 1).setGhostItem(new ItemStack(BotaniaBlocks.alchemyCatalyst)));
        m_38897_(new InputSlot(blockEntity, 0, 77, 21));
        m_38897_(new OutputSlot(blockEntity, 2, 126, 21));

        this.addPlayerSlots(inventory, 8, 83);
        // Only mana is synced, because this machine keeps no progress value.
        this.addToSync(blockEntity::getCurrentMana, value -> blockEntity.storageMana = value);
    }

}
