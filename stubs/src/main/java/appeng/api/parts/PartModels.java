// Stand-in for AE2's PartModels, a small working replacement: only what gravityintegration calls.
package appeng.api.parts;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class PartModels {
    private static final Set<ResourceLocation> MODELS = new HashSet<>();

    private PartModels() {
    }

    public static synchronized void registerModels(Collection<ResourceLocation> partModels) {
        MODELS.addAll(partModels);
    }
}
