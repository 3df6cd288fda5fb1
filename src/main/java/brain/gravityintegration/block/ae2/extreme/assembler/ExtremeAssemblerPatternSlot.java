/*
 * One cell of the 81-slot grid, whose acceptance and visibility follow the tile's current pattern.
 * An item must pass both the base slot check and the menu's pattern check. An empty cell is shown
 * only where the pattern enables its index.
 */
package brain.gravityintegration.block.ae2.extreme.assembler;

import appeng.api.inventories.InternalInventory;
import appeng.client.Point;
import appeng.menu.slot.AppEngSlot;
import appeng.menu.slot.IOptionalSlot;

import net.minecraft.world.item.ItemStack;

public class ExtremeAssemblerPatternSlot extends AppEngSlot implements IOptionalSlot {

    private final ExtremeAssemblerMenu mac;

    public ExtremeAssemblerPatternSlot(ExtremeAssemblerMenu mac, InternalInventory inv, int invSlot) {
        super(inv, invSlot);
        this.mac = mac;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return super.m_5857_(stack) && this.mac.isValidItemForSlot(this.getSlotIndex(), stack);
    }

    @Override
    protected boolean getCurrentValidationState() {
        var stack = this.m_7993_();
        // An empty cell always counts as valid, so only occupied cells can be flagged.
        return stack.m_41619_() || this.m_5857_(stack);
    }

    @Override
    public boolean isRenderDisabled() {
        return true;
    }

    @Override
    public boolean isSlotEnabled() {
        // An occupied cell stays enabled even if the pattern no longer uses it, so its item stays
        // reachable.
        if (!this.getInventory().getStackInSlot(this.getSlotIndex()).m_41619_()) {
            return true;
        } else {
            var pattern = this.mac.getHost().getCurrentPattern();
            // Range guard for grid indices 0 to 80; a null pattern hides every empty cell.
            return this.getSlotIndex() >= 0 && this.getSlotIndex() < 81 && pattern != null && pattern.isSlotEnabled(this.getSlotIndex());
        }
    }

    @Override
    public Point getBackgroundPos() {
        // The background is drawn one unit back on each axis from the slot's own coordinates.
        return new Point(this.f_40220_ - 1, this.f_40221_ - 1);
    }
}
