/*
 * Turns every TransformRecipe from the recipe manager into a grower entry with a fixed energy
 * cost. One shared instance serves all grower tiles, and its type string is "grower".
 */
package brain.gravityintegration.block.ae2.machine.impl.grower;

import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import appeng.recipes.transform.TransformRecipe;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;

class GrowerDataStorage extends MachineDataStorage {
    
    /**
     * The only instance, since the constructor is private; GrowerBlock and GrowerTile both read
     * it.
     */
    static final GrowerDataStorage INSTANCE = new GrowerDataStorage();
    
    private GrowerDataStorage() {}
    
    // A grower spends 2000 on each transform
    @Override
    protected void load(RecipeManager manager) {
        for (TransformRecipe recipe : manager.m_44013_(TransformRecipe.TYPE)) {
            // Each entry has the recipe id, its ingredients, and a one-element list holding the
            // result stack taken with RegistryAccess.f_243945_.
            add(recipe.m_6423_(), recipe.m_7527_(), List.of(recipe.m_8043_(RegistryAccess.f_243945_)), 2000);
        }
    }

    @Override
    public String getType() {
        return "grower";
    }
}
