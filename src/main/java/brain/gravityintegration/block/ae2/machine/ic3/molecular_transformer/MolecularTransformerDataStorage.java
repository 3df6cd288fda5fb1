/*
 * Recipe store for the molecular transformer that copies every MOLECULAR_TRANSFORMER recipe into
 * the base storage with no hidden entries.
 */
package brain.gravityintegration.block.ae2.machine.ic3.molecular_transformer;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class MolecularTransformerDataStorage extends MachineDataStorage {

    /**
     * Uses the implicit constructor, so unlike the metal former storage nothing is passed to
     * hidden() and the class can be instantiated elsewhere in the package.
     */
    static final MolecularTransformerDataStorage INSTANCE = new MolecularTransformerDataStorage();

    @Override
    protected void load(RecipeManager manager) {
        // Each recipe's m_6423_() value, inputs, outputs and energy reach add() as given.
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.MOLECULAR_TRANSFORMER)) {
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        return "molecular_transformer";
    }
}
