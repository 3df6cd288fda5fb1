// Stand-in for JEI's RecipeType (JEI is not rebuilt): an id and a recipe class, equal by both.
package mezz.jei.api.recipe;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;
    private final Class<? extends T> recipeClass;

    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
        this.uid = uid;
        this.recipeClass = recipeClass;
    }

    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(new ResourceLocation(namespace, path), recipeClass);
    }

    public ResourceLocation getUid() {
        return uid;
    }

    public boolean equals(Object o) {
        return o instanceof RecipeType<?> t && uid.equals(t.uid) && recipeClass == t.recipeClass;
    }

    public int hashCode() {
        return Objects.hash(uid, recipeClass);
    }
}
