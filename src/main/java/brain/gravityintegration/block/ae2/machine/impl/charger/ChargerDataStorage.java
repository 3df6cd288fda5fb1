/*
 * Recipe store for the charger that converts each appeng ChargerRecipe into the base storage's
 * form of one ingredient and one output at a fixed energy cost.
 */
package brain.gravityintegration.block.ae2.machine.impl.charger;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import appeng.api.stacks.GenericStack;
import appeng.recipes.handlers.ChargerRecipe;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;

class ChargerDataStorage extends MachineDataStorage {

    /**
     * Created during class initialisation; the private, empty constructor registers nothing as
     * hidden.
     */
    static final ChargerDataStorage INSTANCE = new ChargerDataStorage();

    private ChargerDataStorage() {

    }

    // A charger spends 1600 on each item
    @Override
    protected void load(RecipeManager manager) {
        for (ChargerRecipe recipe : manager.m_44013_(ChargerRecipe.TYPE)) {
            // The single result is wrapped in a one-element GenericStack array so that it matches
            // the output form add() takes.
            GenericStack[] outputs = {GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))};
            // List.of builds a one-element, unmodifiable input list and rejects a null ingredient
            // with a NullPointerException.
            add(recipe.m_6423_(), List.of(recipe.getIngredient()), outputs, 1600);
        }
    }

    @Override
    public String getType() {
        return "charger";
    }

}
