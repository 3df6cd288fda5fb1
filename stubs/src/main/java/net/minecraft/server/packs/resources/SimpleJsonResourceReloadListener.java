// Stand-in for Minecraft's SimpleJsonResourceReloadListener (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener extends SimplePreparableReloadListener<Map<ResourceLocation, JsonElement>> {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    @Override
    protected Map<ResourceLocation, JsonElement> m_5944_(ResourceManager manager, ProfilerFiller profiler) { // prepare
        Map<ResourceLocation, JsonElement> out = new HashMap<>();
        // A file that fails to parse throws out of prepare, where Minecraft logs it and skips the
        // file.
        manager.listJson(directory).forEach((id, text) -> out.put(id, gson.fromJson(text, JsonElement.class)));
        return out;
    }
}
