/*
 * Turns every InscriberRecipe into an entry with inputs, one output stack and a fixed energy cost
 * of 2000. Which ingredients count as inputs depends on the recipe's process type. A single shared
 * instance, typed "inscriber", serves all inscriber tiles.
 */
package brain.gravityintegration.block.ae2.machine.impl.inscriber;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import appeng.api.stacks.GenericStack;
import appeng.recipes.handlers.InscriberProcessType;
import appeng.recipes.handlers.InscriberRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;

class InscriberDataStorage extends MachineDataStorage {
    
    static final InscriberDataStorage INSTANCE = new InscriberDataStorage();
    
    private InscriberDataStorage() {}
    
    // Pressing uses up the top and bottom inputs too, inscribing keeps them (the presses)
    @Override
    protected void load(RecipeManager manager) {
        for (InscriberRecipe recipe : manager.m_44013_(InscriberRecipe.TYPE)) {
            // List.of gives an immutable list, so it is copied into an ArrayList before top and
            // bottom inputs can be appended.
            List<Ingredient> inputs = new ArrayList<>(List.of(recipe.getMiddleInput()));
            if (recipe.getProcessType() == InscriberProcessType.PRESS) {
                // For a PRESS recipe with both top and bottom present, the entry has three inputs.
                // If one of them is empty (m_43947_ true), it has two. Any other process type
                // keeps only the middle input.
                for (Ingredient input : List.of(recipe.getTopOptional(), recipe.getBottomOptional())) {
                    if (!input.m_43947_()) inputs.add(input);
                }
            }
            // The output is always one stack, made from the recipe result taken with
            // RegistryAccess.f_243945_.
            GenericStack[] outputs = {GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))};
            add(recipe.m_6423_(), inputs, outputs, 2000);
        }
    }

    @Override
    public String getType() {
        return "inscriber";
    }
}
