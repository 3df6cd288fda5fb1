/*
 * Runs one extreme crafting pattern at a time for an AE2 network. The encoded pattern sits in slot
 * 82: getCurrentPattern decodes it and caches the result, and the crafting service sees it through
 * getAvailablePatterns. pushPattern copies the pushed inputs into the 81 grid slots. Each tick in
 * which the grid matches the pattern adds 10 to progress, so the tenth such tick takes one item
 * from every grid slot and puts the pattern's primary output into slot 81. Later ticks insert slot
 * 81 into network storage. Every inventory change wakes the ticking, and a change to slot 82 makes
 * the network re-read the offered patterns.
 */
package brain.gravityintegration.block.ae2.extreme.assembler;

import appeng.api.config.Actionable;
import appeng.api.crafting.IPatternDetails;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.implementations.IPowerChannelState;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.networking.ticking.TickRateModulation;
import appeng.api.networking.ticking.TickingRequest;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.upgrades.IUpgradeInventory;
import appeng.api.upgrades.IUpgradeableObject;
import appeng.api.upgrades.UpgradeInventories;
import appeng.blockentity.crafting.MolecularAssemblerBlockEntity;
import appeng.blockentity.grid.AENetworkInvBlockEntity;
import appeng.me.helpers.MachineSource;
import appeng.util.inv.AppEngInternalInventory;

import brain.gravityintegration.block.ae2.extreme.ExtremeCraftingPattern;
import brain.gravityintegration.init.GIBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class ExtremeAssemblerTile extends AENetworkInvBlockEntity implements IUpgradeableObject, MenuProvider, IGridTickable, ICraftingProvider, IPowerChannelState {

    // 0-80 crafting grid, 81 output, 82 encoded pattern
    private final AppEngInternalInventory inv = new AppEngInternalInventory(this, 83);
    /**
     * Five upgrade slots that call saveChanges when changed, are stored under the "upgrades" key
     * and are added to the block's drops.
     */
    private final IUpgradeInventory upgrades;
    private final MachineSource source = new MachineSource(this);
    /**
     * The slot-82 stack that myPlan was last decoded from; it is compared by reference, so
     * decoding only happens when a different stack object sits in the slot.
     */
    private ItemStack planStack = ItemStack.f_41583_;
    private ExtremeCraftingPattern myPlan;
    private int progress;
    private boolean powered;

    public ExtremeAssemblerTile(BlockPos pos, BlockState state) {
        super(GIBlocks.EXTREME_MOLECULAR_ASSEMBLER.getType(), pos, state);
        this.upgrades = UpgradeInventories.forMachine(GIBlocks.EXTREME_MOLECULAR_ASSEMBLER.getItem(), 5, this::saveChanges);
        getMainNode().addService(IGridTickable.class, this).addService(ICraftingProvider.class, this);
    }

    @Nullable
    public ExtremeCraftingPattern getCurrentPattern() {
        ItemStack stack = inv.getStackInSlot(82);
        // Reference comparison: a new stack object in slot 82 causes a fresh decode, and anything
        // that does not decode to an ExtremeCraftingPattern leaves myPlan null.
        if (stack != planStack) {
            planStack = stack;
            myPlan = PatternDetailsHelper.decodePattern(stack, f_58857_) instanceof ExtremeCraftingPattern pattern ? pattern : null;
        }
        return myPlan;
    }

    public int getCraftingProgress() {
        return progress;
    }

    @Override
    public List<IPatternDetails> getAvailablePatterns() {
        ExtremeCraftingPattern pattern = getCurrentPattern();
        return pattern == null ? List.of() : List.of(pattern);
    }

    @Override
    public boolean pushPattern(IPatternDetails patternDetails, KeyCounter[] inputHolder) {
        // Accepts only the pattern currently in slot 82, compared by reference, and only while
        // slots 0-81 are all empty; the call to getCurrentPattern also refreshes myPlan, which the
        // loop below reads.
        if (isBusy() || patternDetails != getCurrentPattern()) return false;
        int input = 0;
        for (int i = 0; i < 81; i++) {
            if (myPlan.isSlotEnabled(i)) {
                // The input counter index advances only on enabled slots, so the n-th enabled slot
                // receives the first key of the n-th counter. The stack is built from the key
                // alone, so the counter's amount is not used here.
                inv.setItemDirect(i, ((AEItemKey) inputHolder[input++].keySet().iterator().next()).toStack());
            }
        }
        return true;
    }

    @Override
    public boolean isBusy() {
        // Slot 81 is included, so an output that storage has not yet taken blocks new pushes just
        // as grid items do; the pattern slot 82 is not checked.
        for (int i = 0; i < 82; i++) {
            if (!inv.getStackInSlot(i).m_41619_()) return true;
        }
        return false;
    }

    /**
     * Enabled slots must hold an item the pattern accepts for that position, and disabled slots
     * must be empty; the first slot that fails ends the check with false.
     */
    private boolean isGridComplete(ExtremeCraftingPattern pattern) {
        for (int i = 0; i < 81; i++) {
            ItemStack stack = inv.getStackInSlot(i);
            if (pattern.isSlotEnabled(i) ? !pattern.isItemValid(i, AEItemKey.of(stack), f_58857_) : !stack.m_41619_()) return false;
        }
        return true;
    }

    @Override
    public TickingRequest getTickingRequest(IGridNode node) {
        // Minimum and maximum rate are both 1 tick; the node starts asleep when slots 0-81 are
        // empty and can be woken by onChangeInventory.
        return new TickingRequest(1, 1, !isBusy(), true);
    }

    @Override
    public TickRateModulation tickingRequest(IGridNode node, int ticksSinceLastCall) {
        ItemStack output = inv.getStackInSlot(81);
        if (!output.m_41619_()) {
            // Storage reports how many items it took; exactly that many are removed from slot 81,
            // and the rest stays there to be retried on the next tick.
            long inserted = node.getGrid().getStorageService().getInventory().insert(AEItemKey.of(output), output.m_41613_(), Actionable.MODULATE, source);
            inv.extractItem(81, (int) inserted, false);
        }
        ExtremeCraftingPattern pattern = getCurrentPattern();
        if (pattern != null && isGridComplete(pattern)) {
            // Progress is kept, not reset, on ticks where the grid is incomplete. Worked example:
            // 10, 20 … 100 on the tenth complete tick, which resets it to 0 and crafts.
            progress += 10;
            if (progress >= 100) {
                progress = 0;
                // One item leaves each of the 81 slots; disabled slots are already empty because
                // isGridComplete passed.
                for (int i = 0; i < 81; i++) inv.extractItem(i, 1, false);
                // The output overwrites slot 81 with the pattern's primary output, its long amount
                // cast to int.
                inv.setItemDirect(81, ((AEItemKey) pattern.getPrimaryOutput().what()).toStack((int) pattern.getPrimaryOutput().amount()));
            }
        }
        // Stays on every-tick rate while anything is left in slots 0-81, otherwise sleeps until
        // onChangeInventory wakes it.
        return isBusy() ? TickRateModulation.URGENT : TickRateModulation.SLEEP;
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        upgrades.readFromNBT(data, "upgrades");
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        upgrades.writeToNBT(data, "upgrades");
    }

    @Override
    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {
        super.addAdditionalDrops(level, pos, drops);
        for (ItemStack stack : upgrades) drops.add(stack);
    }

    @Override
    public void onChangeInventory(InternalInventory inv, int slot) {
        // A new or removed pattern changes what getAvailablePatterns returns, so the crafting
        // service is told to ask again.
        if (slot == 82) ICraftingProvider.requestUpdate(getMainNode());
        // Waking on every change lets the grid filled by pushPattern start ticking at once.
        getMainNode().ifPresent((grid, node) -> grid.getTickManager().wakeDevice(node));
    }

    @Override
    public InternalInventory getInternalInventory() {
        return inv;
    }

    @Nullable
    @Override
    public InternalInventory getSubInventory(ResourceLocation id) {
        // Code that asks for the molecular assembler's main inventory id gets this 83-slot
        // inventory.
        return id.equals(MolecularAssemblerBlockEntity.INV_MAIN) ? inv : super.getSubInventory(id);
    }

    @Override
    public IUpgradeInventory getUpgrades() {
        return upgrades;
    }

    @Override
    public void onMainNodeStateChanged(IGridNodeListener.State reason) {
        // Marks the block for a client update so the power flag from writeToStream is resent.
        markForUpdate();
    }

    @Override
    public boolean isPowered() {
        // The client has no grid node, so it uses the flag received in readFromStream; the server
        // asks the node directly.
        return isClientSide() ? powered : getMainNode().isPowered();
    }

    @Override
    public boolean isActive() {
        return isPowered();
    }

    @Override
    protected void writeToStream(FriendlyByteBuf data) {
        data.writeBoolean(getMainNode().isPowered());
    }

    @Override
    protected boolean readFromStream(FriendlyByteBuf data) {
        boolean old = powered;
        powered = data.readBoolean();
        // Returns true only when the received flag differs from the stored one.
        return old != powered;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new ExtremeAssemblerMenu(id, inventory, this);
    }
}
