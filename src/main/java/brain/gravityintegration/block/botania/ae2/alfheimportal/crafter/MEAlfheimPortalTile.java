/*
 * AE2 crafter that runs Alfheim portal patterns and works only while its portal is open. On each
 * network tick, tickingRequest tops storageMana up from the grid's mana, opens the portal once
 * storage is full, and charges the upkeep. isBusy blocks crafting while the portal is closed.
 * storageMana and started are saved under their own keys next to the base crafter data.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.crafter;

import appbot.ae2.ManaKey;

import appeng.api.config.Actionable;
import appeng.api.networking.IGridNode;
import appeng.api.networking.ticking.TickRateModulation;
import appeng.api.networking.ticking.TickingRequest;
import appeng.me.helpers.MachineSource;

import brain.gravityintegration.block.botania.ae2.BasicCrafterTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"JavaReflectionMemberAccess", "UnstableApiUsage"})
public class MEAlfheimPortalTile extends BasicCrafterTile {
    private final MachineSource source = new MachineSource(this);
    public int storageMana;
    public boolean started;

    public MEAlfheimPortalTile(BlockPos pos, BlockState state) {
        // 64 parallel crafts, 25 display slots and 5 upgrade slots.
        super(GIBlocks.ME_ALFHEIM_PORTAL.getType(), pos, state, 64, 25, 5);
        // Core slot 0 accepts only the Alfheim portal core.
        core.insert((slot, stack, side) -> slot == 0 && stack.m_150930_(GIItems.ALFHEIM_PORTAL_CORE.get()));
        // After each output, the delay restarts at 10.
        baseDelay = 10;
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowId, @NotNull Inventory playerInventory, @NotNull Player playerEntity) {
        return new MEAlfheimPortalMenu(windowId, playerInventory, this);
    }

    @Override
    public boolean isBusy() {
        return !started || super.isBusy();
    }

    @Override
    public TickingRequest getTickingRequest(IGridNode node) {
        return new TickingRequest(1, 1, false, true);
    }

    // Fills the portal with mana from the network; it opens at 1,000,000 and then uses 4 mana a tick
    @Override
    public TickRateModulation tickingRequest(IGridNode node, int ticksSinceLastCall) {
        super.tickingRequest(node, ticksSinceLastCall);
        // Requests only the missing amount, so storage never goes above 1,000,000; at 999,990 it
        // asks for 10. The long result fits the int cast because the request is at most 1,000,000.
        storageMana += (int) getMainNode().getGrid().getStorageService().getInventory().extract(ManaKey.KEY, 1000000 - storageMana, Actionable.MODULATE, source);
        // Example: from 999,990, extracting 10 reaches 1,000,000 and opens the portal; the upkeep
        // below then leaves 999,996.
        if (storageMana >= 1000000) started = true;
        if (started) {
            // Upkeep scales with the ticks that have passed: 3 ticks cost 12. If storage cannot
            // cover it, nothing is taken and the portal closes; it reopens only after refilling to
            // 1,000,000.
            started = storageMana >= 4 * ticksSinceLastCall;
            if (started) storageMana -= 4 * ticksSinceLastCall;
        }
        // Saved on every call, since mana changes each tick.
        saveChanges();
        return TickRateModulation.URGENT;
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        storageMana = data.m_128451_("mana");
        started = data.m_128471_("started");
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        data.m_128405_("mana", storageMana);
        data.m_128379_("started", started);
    }
}
