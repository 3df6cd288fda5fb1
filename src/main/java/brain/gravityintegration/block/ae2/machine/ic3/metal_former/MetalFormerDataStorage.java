/*
 * Recipe store for the metal former, shared by all metal former tiles, that copies every metal
 * former recipe from the recipe manager and marks four cable cutting recipes as hidden.
 */
package brain.gravityintegration.block.ae2.machine.ic3.metal_former;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class MetalFormerDataStorage extends MachineDataStorage {

    /**
     * Created once during class initialisation; the block constructor and each tile read this same
     * instance.
     */
    static final MetalFormerDataStorage INSTANCE = new MetalFormerDataStorage();

    /**
     * The private constructor leaves INSTANCE as the only instance; it passes four recipe ids,
     * each a cable cut into a plate, to hidden().
     */
    private MetalFormerDataStorage() {
        hidden("ic3:metal_former/cutting/cable_iron/iron_plate");
        hidden("ic3:metal_former/cutting/cable_gold/gold_plate");
        hidden("ic3:metal_former/cutting/cable_copper/copper_plate");
        hidden("ic3:metal_former/cutting/cable_tin/tin_plate");
    }

    @Override
    protected void load(RecipeManager manager) {
        // Each recipe of type METAL_FORMER from m_44013_ goes to add() with its m_6423_() value,
        // inputs, outputs and energy unchanged; an empty result adds nothing.
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.METAL_FORMER)) {
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        // The same key the block constructor prints.
        return "metal_formed";
    }

}
