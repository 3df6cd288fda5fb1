// Stand-in for AE2's AEKeyTypes, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public final class AEKeyTypes {
    private static final Map<ResourceLocation, AEKeyType> TYPES = new LinkedHashMap<>();

    static {
        register(AEKeyType.items());
        register(AEKeyType.fluids());
    }

    private AEKeyTypes() {
    }

    public static synchronized void register(AEKeyType type) {
        TYPES.put(type.getId(), type);
    }

    @Nullable
    public static synchronized AEKeyType get(ResourceLocation id) {
        return TYPES.get(id);
    }
}
