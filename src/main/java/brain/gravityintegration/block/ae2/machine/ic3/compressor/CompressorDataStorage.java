/*
 * Single shared store of compressor MachineRecipe entries. The constructor marks a fixed list of
 * recipe ids with hidden. load copies each compressor recipe's inputs, outputs and energy into the
 * store, and isShow reports the opposite of the base check. CompressorBlock reads INSTANCE early
 * and every CompressorTile returns it.
 */
package brain.gravityintegration.block.ae2.machine.ic3.compressor;

import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class CompressorDataStorage extends MachineDataStorage {
    /**
     * Eager singleton; the private constructor keeps it the only instance.
     */
    static final CompressorDataStorage INSTANCE = new CompressorDataStorage();

    private CompressorDataStorage() {
        hidden("ic3:compressor/iridium_ore_to_iridium_ingot");
        hidden("ic3:compressor/dense_iron_plate/iron_plate");
        hidden("ic3:compressor/dusts_lapis_to_lapis_plate/lapis_dust");
        hidden("ic3:compressor/mixed_metal_ingot_to_alloy");
        hidden("ic3:compressor/carbon_mesh_to_carbon_plate");
        hidden("ic3:compressor/energy_crystal");
        hidden("ic3:compressor/dusts_obsidian_to_obsidian_plate/obsidian_dust");
        hidden("ic3:compressor/empty_cell_to_air_cell");
        hidden("ic3:compressor/blaze_powder_to_blaze_rod");
        hidden("ic3:compressor/snow_block_to_ice");
    }

    // Inverts the base visibility check.
    @Override
    public boolean isShow(MachineDataPattern pattern) {
        return !super.isShow(pattern);
    }

    @Override
    protected void load(RecipeManager manager) {
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.COMPRESSOR)) {
            // Energy comes straight from the recipe, with no per-tick scaling as in the furnace
            // storage.
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        return "compress";
    }

}
