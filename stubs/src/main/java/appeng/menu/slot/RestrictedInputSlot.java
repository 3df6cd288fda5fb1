// Stand-in for AE2's RestrictedInputSlot, a small working replacement: only what gravityintegration calls.
package appeng.menu.slot;

import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.inventories.InternalInventory;
import appeng.core.definitions.AEItems;
import appeng.crafting.pattern.AECraftingPattern;
import appeng.crafting.pattern.EncodedPatternItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RestrictedInputSlot extends AppEngSlot {
    private final PlacableItemType which;

    public RestrictedInputSlot(PlacableItemType valid, InternalInventory inv, int invSlot) {
        super(inv, invSlot);
        this.which = valid;
    }

    /**
     * Always true in this stub, so the allow-edit check below never refuses; AE2 keeps an
     * allowEdit flag that setAllowEdit can turn off.
     */
    public boolean isAllowEdit() {
        return true;
    }

    @Override
    public boolean m_5857_(ItemStack stack) { // mayPlace
        if (stack.m_41619_() || !super.m_5857_(stack)) return false;
        if (!isAllowEdit()) return false;
        return switch (which) {
            // the 3x3 assembler runs crafting patterns only
            case MOLECULAR_ASSEMBLER_PATTERN -> PatternDetailsHelper.decodePattern(stack, getLevel()) instanceof AECraftingPattern;
            // the upgrade inventory itself decides which cards fit
            case UPGRADES -> true;
            case BLANK_PATTERN -> AEItems.BLANK_PATTERN.isSameAs(stack);
            case ENCODED_PATTERN -> stack.m_41720_() instanceof EncodedPatternItem;
        };
    }

    private Level getLevel() {
        return getMenu().getPlayer().m_9236_();
    }

    public enum PlacableItemType {
        UPGRADES, MOLECULAR_ASSEMBLER_PATTERN, BLANK_PATTERN, ENCODED_PATTERN
    }
}
