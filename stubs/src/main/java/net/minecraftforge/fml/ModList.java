// Stand-in for Forge's ModList (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    public void setLoaded(String modId, boolean isLoaded) { // host
        if (isLoaded) loaded.add(modId);
        else loaded.remove(modId);
    }
}
