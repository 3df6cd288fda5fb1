/*
 * Recipe store for the replicator that copies each REPLICATOR recipe from the recipe manager,
 * hiding none.
 */
package brain.gravityintegration.block.ae2.machine.ic3.replicator;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class ReplicatorDataStorage extends MachineDataStorage {

    /**
     * Built through the implicit constructor during class initialisation and shared by the block
     * and all replicator tiles.
     */
    static final ReplicatorDataStorage INSTANCE = new ReplicatorDataStorage();

    @Override
    protected void load(RecipeManager manager) {
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.REPLICATOR)) {
            // Recipe data goes to add() exactly as the recipe reports it.
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        return "replicator";
    }

}
