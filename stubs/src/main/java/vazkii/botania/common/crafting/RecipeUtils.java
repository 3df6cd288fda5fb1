// Stand-in helper for Botania's shapeless recipe matching, a small working replacement used by the recipe stand-ins (and their common part).
package vazkii.botania.common.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public final class RecipeUtils {
    // Each ingredient takes one item from a distinct unit of the stacks; exact: no unit is left over.
    public static Optional<List<ItemStack>> match(List<ItemStack> stacks, List<Ingredient> ingredients, boolean exact) {
        int[] left = new int[stacks.size()];
        int total = 0;
        for (int i = 0; i < left.length; i++) total += left[i] = stacks.get(i).m_41619_() ? 0 : stacks.get(i).m_41613_();
        ItemStack[] picked = new ItemStack[ingredients.size()];
        if (exact && total != picked.length || !fit(stacks, ingredients, left, picked, 0)) return Optional.empty();
        return Optional.of(Arrays.asList(picked));
    }

    private static boolean fit(List<ItemStack> stacks, List<Ingredient> ingredients, int[] left, ItemStack[] picked, int k) {
        if (k == picked.length) return true;
        for (int i = 0; i < left.length; i++) {
            if (left[i] > 0 && ingredients.get(k).test(stacks.get(i))) {
                left[i]--;
                picked[k] = stacks.get(i);
                if (fit(stacks, ingredients, left, picked, k + 1)) return true;
                left[i]++;
            }
        }
        return false;
    }

    public static boolean matches(Container inv, List<Ingredient> ingredients, boolean exact) {
        List<ItemStack> list = new ArrayList<>();
        for (int i = 0; i < inv.m_6643_(); i++) list.add(inv.m_8020_(i));
        return match(list, ingredients, exact).isPresent();
    }

    // What the shapeless recipe stand-ins share: an output from exactly these inputs.
    public abstract static class ShapelessRecipe implements Recipe<Container> {
        private final ResourceLocation id;
        private final ItemStack output;
        private final NonNullList<Ingredient> inputs;

        protected ShapelessRecipe(ResourceLocation id, ItemStack output, Ingredient... inputs) {
            this.id = id;
            this.output = output;
            this.inputs = NonNullList.m_122783_(Ingredient.f_43901_, inputs);
        }

        public boolean m_5818_(Container inv, Level level) {
            return matches(inv, inputs, true);
        }

        public NonNullList<Ingredient> m_7527_() {
            return inputs;
        }

        public ResourceLocation m_6423_() {
            return id;
        }

        public ItemStack m_8043_(RegistryAccess access) {
            return output;
        }
    }
}
