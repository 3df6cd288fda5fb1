/*
 * Builds the assembler's menu over the tile's main sub-inventory: 81 crafting-grid slots, an
 * encoded-pattern slot and an output slot. It also publishes the tile's crafting progress for a
 * progress bar. Grid slots ask isValidItemForSlot, which defers to the tile's current
 * ExtremeCraftingPattern. When the pattern slot changes, every other AppEngSlot drops its cached
 * validation, so the grid is re-checked against the new pattern.
 */
package brain.gravityintegration.block.ae2.extreme.assembler;

import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.inventories.InternalInventory;
import appeng.api.stacks.AEItemKey;
import appeng.blockentity.crafting.MolecularAssemblerBlockEntity;
import appeng.menu.SlotSemantics;
import appeng.menu.guisync.GuiSync;
import appeng.menu.implementations.UpgradeableMenu;
import appeng.menu.interfaces.IProgressProvider;
import appeng.menu.slot.AppEngSlot;
import appeng.menu.slot.OutputSlot;
import appeng.menu.slot.RestrictedInputSlot;

import brain.gravityintegration.block.ae2.extreme.ExtremeCraftingPattern;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExtremeAssemblerMenu extends UpgradeableMenu<ExtremeAssemblerTile> implements IProgressProvider {

    /**
     * Progress is read against 100, so a tile value of 50 shows as half done.
     */
    private static final int MAX_CRAFT_PROGRESS = 100;

    private final ExtremeAssemblerTile molecularAssembler;
    /**
     * Synced to the client under id 4 whenever the value changes.
     */
    @GuiSync(4)
    public int craftProgress = 0;
    private Slot encodedPatternSlot;

    public ExtremeAssemblerMenu(int id, Inventory playerInv, FriendlyByteBuf buf) {
        // Client-side constructor: reads the position the block wrote when opening the screen and
        // looks up the block entity there. The cast assumes it is an ExtremeAssemblerTile.
        this(id, playerInv, (ExtremeAssemblerTile) playerInv.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ExtremeAssemblerMenu(int id, Inventory playerInventory, ExtremeAssemblerTile molecularAssembler) {
        super(GIMenuTypes.EXTREME_MOLECULAR_ASSEMBLER.get(), id, playerInventory, molecularAssembler);
        this.molecularAssembler = molecularAssembler;
    }

    public boolean isValidItemForSlot(int slot, ItemStack itemStack) {
        ExtremeCraftingPattern details = molecularAssembler.getCurrentPattern();

        // With no pattern loaded, every grid slot rejects every item.
        if (details != null) {
            return details.isItemValid(slot, AEItemKey.of(itemStack), molecularAssembler.m_58904_());
        }

        return false;
    }

    @Override
    protected void setupConfig() {
        // Inventory indices are 0 to 80 for the grid, 81 for output and 82 for the pattern. The
        // pattern slot is added to the menu before the output slot, so menu order differs from
        // inventory order.
        InternalInventory mac = this.getHost().getSubInventory(MolecularAssemblerBlockEntity.INV_MAIN);
        // 81 grid slots, then output at 81 and the encoded pattern at 82
        for (int i = 0; i < 81; i++) {
            this.addSlot(new ExtremeAssemblerPatternSlot(this, mac, i), SlotSemantics.MACHINE_CRAFTING_GRID);
        }

        this.encodedPatternSlot = this.addSlot(new PatternSlot(mac), SlotSemantics.ENCODED_PATTERN);
        this.addSlot(new OutputSlot(mac, 81, null), SlotSemantics.MACHINE_OUTPUT);
    }

    @Override
    public void m_38946_() {
        // broadcast craft progress
        this.craftProgress = this.molecularAssembler.getCraftingProgress();

        this.standardDetectAndSendChanges();
    }


    @Override
    public int getCurrentProgress() {
        return this.craftProgress;
    }

    @Override
    public int getMaxProgress() {
        return MAX_CRAFT_PROGRESS;
    }

    @Override
    public void onSlotChange(Slot s) {
        // Only a change in the pattern slot invalidates the other slots' cached checks.
        if (s == this.encodedPatternSlot) {
            for (Slot otherSlot : this.f_38839_) {
                if (otherSlot != s && otherSlot instanceof AppEngSlot) {
                    ((AppEngSlot) otherSlot).resetCachedValidation();
                }
            }
        }
    }

    private static class PatternSlot extends RestrictedInputSlot {

        public PatternSlot(InternalInventory inv) {
            super(PlacableItemType.MOLECULAR_ASSEMBLER_PATTERN, inv, 82);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            // Only non-empty stacks that decode to an ExtremeCraftingPattern are accepted;
            // anything that decodes to another pattern type, or to nothing, is refused.
            return !stack.m_41619_() && PatternDetailsHelper.decodePattern(stack, this.getMenu().getPlayerInventory().f_35978_.m_20193_()) instanceof ExtremeCraftingPattern;
        }
    }
}
