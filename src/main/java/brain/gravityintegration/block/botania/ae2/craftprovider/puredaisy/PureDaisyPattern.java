/*
 * Crafting pattern with one input and one output, used for pure daisy recipes on top of
 * SimpleCraftPattern.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.puredaisy;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.crafting.Ingredient;

class PureDaisyPattern extends SimpleCraftPattern {

    public PureDaisyPattern(Ingredient input, GenericStack in, GenericStack out) {
        // Wraps the ingredient in a one-slot list whose default entry is the empty ingredient, and
        // turns input and output into one-element arrays.
        super(NonNullList.m_122783_(Ingredient.f_43901_, input), new GenericStack[]{in}, new GenericStack[] {out});
    }

    @Override
    protected boolean isItemValid(int slotIndex, AEKey key) {
        // Rejects null keys and any key that matches the output, so the product can't be placed
        // back as its own input, then applies the base check.
        return key != null && !key.matches(sparseOutputs[0]) && super.isItemValid(slotIndex, key);
    }
}
