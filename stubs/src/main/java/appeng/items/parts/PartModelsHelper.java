// Stand-in for AE2's PartModelsHelper, a small working replacement: only what gravityintegration calls.
package appeng.items.parts;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

// collects the ResourceLocation (or collection of them) held by the class's static @PartModels fields
public final class PartModelsHelper {
    private PartModelsHelper() {
    }

    public static List<ResourceLocation> createModels(Class<?> clazz) {
        List<ResourceLocation> models = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            // Only fields are read here, while AE2 also collects static annotated methods.
            for (Field f : c.getDeclaredFields()) {
                if (!f.isAnnotationPresent(PartModels.class) || !Modifier.isStatic(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(null);
                    if (v instanceof ResourceLocation rl) models.add(rl);
                    else if (v instanceof Collection<?> col) for (Object o : col) models.add((ResourceLocation) o);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return models;
    }
}
