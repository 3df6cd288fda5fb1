/*
 * Apothecary crafting pattern whose last two input slots get their own checks. The second-to-last
 * accepts only water as a fluid and the last accepts any item matching the recipe's reagent, while
 * earlier slots use the base pattern's check.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.apothecary;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluids;

class ApothecaryPattern extends SimpleCraftPattern {
    private final Ingredient reagent;

    public ApothecaryPattern(NonNullList<Ingredient> recipeInputs, Ingredient reagent, GenericStack[] in, GenericStack out) {
        super(recipeInputs, in, new GenericStack[]{out});
        this.reagent = reagent;
    }

    @Override
    protected boolean isItemValid(int slot, AEKey key) {
        // With six sparse inputs the limit is 4: slots 0 to 3 go to the base check, slot 4 must be
        // water and slot 5 the reagent.
        int limit = sparseInputs.length - 2;
        if (slot < limit) return super.isItemValid(slot, key);
        else {
            // The last two slots hold the water and the recipe's reagent
            slot -= limit;
            if (slot == 0)
                return key instanceof AEFluidKey fluidKey && fluidKey.getFluid() == Fluids.f_76193_;
            else return slot == 1 && key instanceof AEItemKey itemKey && itemKey.matches(reagent);
        }
    }
}
