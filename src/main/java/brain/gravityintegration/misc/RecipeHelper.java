package brain.gravityintegration.misc;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeHelper {

    public static boolean matches(Container inv, int size, NonNullList<Ingredient> ingredients) {
        return matches(inv, 0, size, ingredients);
    }

    // Every ingredient takes its own slot in from..to-1 and no other slot there holds an item
    public static boolean matches(Container inv, int from, int to, NonNullList<Ingredient> ingredients) {
        int count = 0;
        for (int i = from; i < to; i++)
            if (!inv.m_8020_(i).m_41619_()) count++;
        return count == ingredients.size() && find(inv, from, to, ingredients) != null;
    }

    // Every ingredient takes its own slot in 0..size-1, other items may be there
    public static boolean matchesFind(Container inv, int size, NonNullList<Ingredient> ingredients) {
        return find(inv, 0, size, ingredients) != null;
    }

    // The slot each ingredient takes, or null
    public static int[] find(Container inv, int from, int to, NonNullList<Ingredient> ingredients) {
        int[] slots = new int[ingredients.size()];
        return find(inv, from, to, ingredients, slots, 0) ? slots : null;
    }

    private static boolean find(Container inv, int from, int to, NonNullList<Ingredient> ingredients, int[] slots, int index) {
        if (index == slots.length) return true;
        for (int i = from; i < to; i++) {
            boolean used = false;
            for (int j = 0; j < index; j++) used |= slots[j] == i;
            if (!used && !inv.m_8020_(i).m_41619_() && ingredients.get(index).test(inv.m_8020_(i))) {
                slots[index] = i;
                if (find(inv, from, to, ingredients, slots, index + 1)) return true;
            }
        }
        return false;
    }
}
