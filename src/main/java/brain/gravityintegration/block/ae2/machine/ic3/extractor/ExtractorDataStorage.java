/*
 * Single shared store of extractor MachineRecipe entries. The constructor marks four recipe ids
 * with hidden, and load copies each extractor recipe's inputs, outputs and energy. It keeps the
 * base isShow, unlike the furnace, compressor and macerator storages, which invert it.
 */
package brain.gravityintegration.block.ae2.machine.ic3.extractor;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class ExtractorDataStorage extends MachineDataStorage {
    /**
     * Eager singleton, created once when the class initializes.
     */
    static final ExtractorDataStorage INSTANCE = new ExtractorDataStorage();

    private ExtractorDataStorage() {
        hidden("ic3:extractor/rubber_log_to_rubber");
        hidden("ic3:extractor/rubber_sapling_to_rubber");
        hidden("ic3:extractor/filled_tin_can_to_tin_can");
        hidden("ic3:extractor/air_cell_to_empty_cell");
    }

    @Override
    protected void load(RecipeManager manager) {
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.EXTRACTOR)) {
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        return "extracted";
    }

}
