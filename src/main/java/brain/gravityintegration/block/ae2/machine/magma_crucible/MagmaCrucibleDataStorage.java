/*
 * Turns every Thermal crucible recipe into an entry whose outputs are fluids, not items. Unlike
 * the fixed-cost machines, it uses the recipe's own energy value. A single shared instance, typed
 * "magma_crucible", serves all crucible tiles.
 */
package brain.gravityintegration.block.ae2.machine.magma_crucible;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.GenericStack;

import cofh.thermal.core.common.item.crafting.CrucibleRecipe;
import cofh.thermal.core.init.registries.TCoreRecipeTypes;

import net.minecraft.world.item.crafting.RecipeManager;

class MagmaCrucibleDataStorage extends MachineDataStorage {
    
    static final MagmaCrucibleDataStorage INSTANCE = new MagmaCrucibleDataStorage();
    
    @Override
    protected void load(RecipeManager manager) {
        for (CrucibleRecipe recipe : manager.m_44013_(TCoreRecipeTypes.CRUCIBLE)) {
            // Each output FluidStack becomes a GenericStack of its AEFluidKey with the same
            // amount, so two output fluids give a two-element array.
            GenericStack[] outputs = recipe.getOutputFluids().stream().map(fluid -> new GenericStack(AEFluidKey.of(fluid.getFluid()), fluid.getAmount())).toArray(GenericStack[]::new);
            add(recipe.m_6423_(), recipe.getInputItems(), outputs, recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        return "magma_crucible";
    }
}
