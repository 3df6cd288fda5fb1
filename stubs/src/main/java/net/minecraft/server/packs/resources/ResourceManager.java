// Stand-in for Minecraft's ResourceManager (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    // host: the text of every data/<namespace>/<dir>/**.json, keyed namespace:path-below-dir without ".json"
    Map<ResourceLocation, String> listJson(String dir);

    static ResourceManager of(Path root) { // host: root holds data/
        return dir -> {
            Map<ResourceLocation, String> out = new HashMap<>();
            // Reads one root folder; the game instead merges all enabled packs.
            try (Stream<Path> namespaces = Files.list(root.resolve("data"))) {
                for (Path ns : namespaces.toList()) {
                    Path base = ns.resolve(dir);
                    if (!Files.isDirectory(base)) continue;
                    List<Path> files;
                    try (Stream<Path> walk = Files.walk(base)) {
                        files = walk.filter(p -> p.toString().endsWith(".json")).toList();
                    }
                    for (Path f : files) {
                        String rel = base.relativize(f).toString().replace('\\', '/');
                        out.put(new ResourceLocation(ns.getFileName().toString(), rel.substring(0, rel.length() - 5)), Files.readString(f));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out;
        };
    }
}
