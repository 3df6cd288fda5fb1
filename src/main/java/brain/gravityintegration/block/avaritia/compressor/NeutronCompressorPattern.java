/*
 * Pattern for one neutron compressor recipe: a single ingredient slot, a single input stack and a
 * single output stack, all passed to SimpleCraftPattern.
 */
package brain.gravityintegration.block.avaritia.compressor;

import appeng.api.stacks.GenericStack;

import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.crafting.Ingredient;

class NeutronCompressorPattern extends SimpleCraftPattern {
    
    public NeutronCompressorPattern(Ingredient input, GenericStack in, GenericStack out) {
        // The ingredient is wrapped as a one-element NonNullList, with Ingredient.f_43901_ as the
        // list's default value.
        super(NonNullList.m_122783_(Ingredient.f_43901_, input),
              new GenericStack[]{in},
              new GenericStack[]{out});
    }
}
