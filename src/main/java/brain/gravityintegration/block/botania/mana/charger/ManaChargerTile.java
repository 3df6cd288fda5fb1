/*
 * Block entity that moves its stored mana into a mana item in slot 0 on each tick. When the item
 * is full and the output is free, it moves the item to slot 1. It inherits mana receiving and
 * storage from ManaReceiverBlockEntity, allows insertion only into slot 0 and only of mana items,
 * and opens ManaChargerMenu.
 */
package brain.gravityintegration.block.botania.mana.charger;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.mana.ManaItem;
import vazkii.botania.xplat.XplatAbstractions;

// Slot 0: mana item to charge, 1: charged item
public class ManaChargerTile extends ManaReceiverBlockEntity implements MenuProvider {
    public ManaChargerTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.MANA_CHARGER.getType(), blockPos, state, 2, 1_000_000);
    }

    @Override
    public void tick() {
        ItemStack stack = m_8020_(0);
        ManaItem item = XplatAbstractions.INSTANCE.findManaItem(stack);
        // Stops when slot 0 holds nothing that has a mana item, which includes an empty slot.
        if (item == null) return;
        // Moves as much mana as the item still has room for, limited by the store. For example,
        // with 300 stored and an item at 800 of 1000, 200 moves and 100 stays stored. A full item
        // gets 0.
        int mana = Math.min(storageMana, item.getMaxMana() - item.getMana());
        if (mana > 0) {
            item.addMana(mana);
            storageMana -= mana;
            // Marks the tile changed only when mana actually moved.
            m_6596_();
        }
        // When the output is occupied, the full item stays in slot 0 and later ticks move nothing
        // into it.
        if (item.getMana() >= item.getMaxMana() && m_8020_(1).m_41619_()) {
            // The same stack object is moved to slot 1 and slot 0 is then cleared; the order does
            // not matter here.
            m_6836_(1, stack);
            m_6836_(0, ItemStack.f_41583_);
        }
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Rejects every stack for slot 1, so the output can only be filled by tick().
        return index == 0 && XplatAbstractions.INSTANCE.findManaItem(stack) != null;
    }

    @Override
    public int m_6893_() {
        // Each slot holds at most one item.
        return 1;
    }

    @Override
    public @NotNull Component m_5446_() {
        // Returns an empty text component.
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new ManaChargerMenu(windowsId, inventory, this);
    }
}
