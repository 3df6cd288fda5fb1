/*
 * Pattern for fusion crafting whose input slots follow the recipe ingredients, plus one extra slot
 * after them for fusion energy.
 */
package brain.gravityintegration.block.draconicevolution.fusion;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.crafting.Ingredient;

public class FusionCrafterPattern extends SimpleCraftPattern {

    public FusionCrafterPattern(NonNullList<Ingredient> recipeInputs, GenericStack[] in, GenericStack out) {
        super(recipeInputs, in, new GenericStack[]{out});
    }

    @Override
    protected boolean isItemValid(int slot, AEKey key) {
        // The slot right after the last ingredient holds the energy. With three ingredients that
        // is slot 3, and it accepts only an EnergyKey; every other slot uses the parent's checks.
        if (this.recipeInputs.size() == slot) {
            return key instanceof EnergyKey;
        }
        return super.isItemValid(slot, key);
    }
}
