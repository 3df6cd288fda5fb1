/*
 * Recipe store for the thermal centrifuge that fills itself from recipes of type CENTRIFUGE and
 * registers three ids through hidden(). It also overrides isShow to return the opposite of
 * whatever the base class decides for a pattern.
 */
package brain.gravityintegration.block.ae2.machine.ic3.thermal_centrifuge;

import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class ThermalCentrifugeDataStorage extends MachineDataStorage {

    /**
     * Eagerly created singleton shared by the block and every thermal centrifuge tile.
     */
    static final ThermalCentrifugeDataStorage INSTANCE = new ThermalCentrifugeDataStorage();

    /**
     * The private constructor keeps INSTANCE as the only instance and passes three centrifuge
     * recipe ids to hidden().
     */
    private ThermalCentrifugeDataStorage() {
        hidden("ic3:centrifuge/quartz_to_small_lithium_dust");
        hidden("ic3:centrifuge/cobblestone_to_stone_dust");
        hidden("ic3:centrifuge/clay_dust_to_silicon_dioxide_dust");
    }

    @Override
    public boolean isShow(MachineDataPattern pattern) {
        // For any pattern, the result is the negation of the base decision: true from super gives
        // false, and false gives true.
        return !super.isShow(pattern);
    }

    @Override
    protected void load(RecipeManager manager) {
        // The recipe type queried is CENTRIFUGE; each match reaches add() with its own inputs,
        // outputs and energy.
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.CENTRIFUGE)) {
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        return "thermal_centrifuge";
    }
}
