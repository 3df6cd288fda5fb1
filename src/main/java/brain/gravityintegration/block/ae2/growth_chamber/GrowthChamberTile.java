/*
 * Runs a grid-powered block entity that turns items in its 27-slot inventory into transform-recipe
 * results, one craft per grid tick. Each craft needs every input found in the inventory and room
 * for the output, and it costs 2000 AE from a 15000 AE buffer. When nothing can be crafted, the
 * device sleeps until an inventory change wakes it. The server sends the node's powered flag to
 * clients, and client-side isPowered reads that copy. The inventory is saved and loaded under the
 * "growerInv" key.
 */
package brain.gravityintegration.block.ae2.growth_chamber;

import appeng.api.config.Actionable;
import appeng.api.config.PowerMultiplier;
import appeng.api.implementations.IPowerChannelState;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.networking.ticking.TickRateModulation;
import appeng.api.networking.ticking.TickingRequest;
import appeng.api.util.AECableType;
import appeng.blockentity.grid.AENetworkPowerBlockEntity;
import appeng.recipes.transform.TransformRecipe;
import appeng.util.inv.AppEngInternalInventory;

import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.RecipeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GrowthChamberTile extends AENetworkPowerBlockEntity implements IPowerChannelState, IGridTickable, MenuProvider {
    
    /**
     * This is only meaningful on the client, where readFromStream fills it. The server computes
     * power live instead.
     */
    private boolean hasPower = false;
    /**
     * The tile is passed in as host, so slot changes reach onChangeInventory.
     */
    private final AppEngInternalInventory inv = new AppEngInternalInventory(this, 27);
    
    public GrowthChamberTile(@NotNull BlockPos pos, BlockState state) {
        super(GIBlocks.GROWTH_CHAMBER.getType(), pos, state);
        // With zero idle draw, power is only taken when a craft runs, and registering as
        // IGridTickable lets the grid call tickingRequest.
        this.getMainNode()
                .setFlags()
                .setIdlePowerUsage(0.0)
                .addService(IGridTickable.class, this);
        // A full buffer of 15000 AE covers seven crafts at 2000 each, which is 14000, before it
        // needs refilling.
        this.setInternalMaxPower(15000.0);
    }
    
    public void onMainNodeStateChanged(IGridNodeListener.State reason) {
        if (reason == IGridNodeListener.State.POWER) {
            // Only power changes trigger a resync, and this keeps the client's hasPower and the
            // POWERED state current.
            this.markForUpdate();
        }
    }
    
    @Override
    public AECableType getCableConnectionType(Direction dir) {
        return AECableType.COVERED;
    }
    
    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        // The key must match the one written in m_183515_, or saved contents load empty.
        this.inv.readFromNBT(data, "growerInv");
    }
    
    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        this.inv.writeToNBT(data, "growerInv");
    }
    
    @Override
    public void onChangeInventory(InternalInventory inv, int slot) {
        this.getMainNode().ifPresent((grid, node) -> {
            // Wakes the device so a tick that returned SLEEP is scheduled again after items are
            // inserted or removed. Nothing happens while the node has no grid.
            grid.getTickManager().wakeDevice(node);
        });
        this.markForUpdate();
    }
    
    @Override
    protected boolean readFromStream(FriendlyByteBuf data) {
        boolean changed = super.readFromStream(data);
        // The old value is captured before overwriting, so a power flip can be reported as a
        // change.
        boolean hadPower = this.isPowered();
        this.setPowered(data.readBoolean());
        // Returns true when the power flag flipped or when the parent read reported a change.
        return this.isPowered() != hadPower || changed;
    }
    
    @Override
    protected void writeToStream(FriendlyByteBuf data) {
        super.writeToStream(data);
        // Sends the main node's powered flag, which becomes the client's hasPower.
        data.writeBoolean(this.getMainNode().isPowered());
    }
    
    public InternalInventory getInternalInventory() {
        return this.inv;
    }
    
    @Override
    public boolean isPowered() {
        if (!this.isClientSide()) {
            // On the server, power counts as present if the node is powered or the internal buffer
            // holds any energy.
            return this.getMainNode().isPowered() || this.getInternalCurrentPower() > 0.0;
        } else {
            return this.hasPower;
        }
    }
    
    @Override
    public boolean isActive() {
        return this.isPowered();
    }
    
    private void setPowered(boolean hasPower) {
        this.hasPower = hasPower;
    }
    
    @Override
    public TickingRequest getTickingRequest(IGridNode node) {
        // Asks for both the minimum and the maximum tick interval to be 1.
        return new TickingRequest(1, 1, false, false);
    }
    
    @Override
    public TickRateModulation tickingRequest(IGridNode node, int ticksSinceLastCall) {
        // Stays SLEEP when no recipe can run, so the device waits for onChangeInventory to wake
        // it.
        TickRateModulation modulation = TickRateModulation.SLEEP;
        // one transform recipe whose inputs are all in the chamber, if its result fits
        for (TransformRecipe recipe : this.f_58857_.m_7465_().m_44013_(TransformRecipe.TYPE)) {
            // The result is null when the recipe's ingredients cannot all be found in slots 0 to
            // 26.
            int[] slots = RecipeHelper.find(this.inv.toContainer(), 0, this.inv.size(), recipe.m_7527_());
            // Works on a copy, so the later real insertion cannot change the recipe's own output
            // stack.
            ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_).m_41777_();
            ItemStack rest = result;
            for (int i = 0; i < this.inv.size(); i++) {
                // A dry run across all slots. If rest ends empty, the whole result fits.
                rest = this.inv.insertItem(i, rest, true);
            }
            if (slots == null || !rest.m_41619_()) continue;
            // each transform spends 2000 AE of the chamber's buffer; without them it waits for power
            if (this.extractAEPower(2000, Actionable.SIMULATE, PowerMultiplier.CONFIG) < 2000) return TickRateModulation.IDLE;
            // Takes the power for real only after the simulation has confirmed the full 2000 AE is
            // available.
            this.extractAEPower(2000, Actionable.MODULATE, PowerMultiplier.CONFIG);
            for (int slot : slots) {
                // Removes one item from each matched slot. For slots {3, 7}, both slot 3 and slot
                // 7 lose one item.
                this.inv.extractItem(slot, 1, false);
            }
            for (int i = 0; i < this.inv.size(); i++) {
                // The leftover is carried from slot to slot. Because the dry run fit the whole
                // result, it ends empty.
                result = this.inv.insertItem(i, result, false);
            }
            // URGENT after a craft lets the next tick try again right away, and the break limits
            // each tick to one recipe.
            modulation = TickRateModulation.URGENT;
            break;
        }
        return modulation;
    }
    
    public @NotNull Component m_5446_() {
        // The title is a translatable key, so its text comes from the language files.
        return Component.m_237115_("block.gravityintegration.growth_chamber");
    }
    
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory playerInventory, @NotNull Player player) {
        // A new container is built for each opening, tied to this tile and the player's inventory.
        return new GrowthChamberContainer(windowsId, playerInventory, this);
    }
}
