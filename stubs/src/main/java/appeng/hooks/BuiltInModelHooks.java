// Stand-in for AE2's BuiltInModelHooks, a small working replacement: only what gravityintegration calls.
package appeng.hooks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;

// models served for ae2: ids instead of loading them from JSON
public final class BuiltInModelHooks {
    private static final Map<ResourceLocation, UnbakedModel> BUILTIN_MODELS = new HashMap<>();

    private BuiltInModelHooks() {
    }

    public static void addBuiltInModel(ResourceLocation id, UnbakedModel model) {
        if (BUILTIN_MODELS.put(id, model) != null) throw new IllegalStateException("Duplicate built-in model ID: " + id);
    }
}
