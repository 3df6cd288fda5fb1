// Stand-in for Minecraft's RecipeManager (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

// recipes by id, in the order they were added
public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byId = new LinkedHashMap<>();

    // host: what a data reload (or a run or a test) loads
    public void addRecipe(Recipe<?> recipe) {
        // A repeated id keeps its first place in the order but holds the later recipe.
        byId.put(recipe.m_6423_(), recipe);
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) { // getRecipeFor
        return this.<C, T>m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) { // getAllRecipesFor
        return byId.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); } // byKey

    public Collection<Recipe<?>> m_44051_() { return byId.values(); } // getRecipes
}
