/*
 * Block entity that keeps Botania mana in the fields inherited from ManaReceiverBlockEntity and
 * exposes them as a ManaPool. Whether it is creative is decided once, from the block state it is
 * built with. It does nothing per tick, reports no color and opens ManaBatteryMenu.
 */
package brain.gravityintegration.block.botania.mana.battery;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.mana.ManaPool;

// A mana pool of 10 000 000; the creative one is always full and never drained
public class ManaBatteryTile extends ManaReceiverBlockEntity implements ManaPool, MenuProvider {
    public final boolean creative;

    public ManaBatteryTile(BlockPos blockPos, BlockState state) {
        // Starts with 0 mana and a capacity of 10,000,000.
        super(GIBlocks.CREATIVE_MANA_BATTERY.getType(), blockPos, state, 0, 10_000_000);
        // Only a state of the creative battery block sets the flag; any other state leaves it
        // false.
        creative = state.m_60713_(GIBlocks.CREATIVE_MANA_BATTERY.getBlock());
        // The creative battery is filled to capacity once, at construction.
        if (creative) storageMana = capacityMana;
    }

    @Override
    public void tick() {
    }

    @Override
    public void receiveMana(int mana) {
        // Mana sent to a creative battery is ignored, so its stored amount is not raised past the
        // capacity set at construction.
        if (!creative) super.receiveMana(mana);
    }

    @Override
    public boolean isOutputtingPower() {
        // Returning false reports that the battery does not output power.
        return false;
    }

    @Override
    public int getMaxMana() {
        return capacityMana;
    }

    @Override
    public Optional<DyeColor> getColor() {
        return Optional.empty();
    }

    @Override
    public void setColor(Optional<DyeColor> optional) {
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new ManaBatteryMenu(windowsId, inventory, this);
    }
}
