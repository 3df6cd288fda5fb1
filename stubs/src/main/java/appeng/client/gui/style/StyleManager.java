// Stand-in for AE2's StyleManager, a small working replacement: only what gravityintegration calls.
package appeng.client.gui.style;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// "/screens/x.json" is read from the classpath as assets/ae2/screens/x.json; "includes" (relative to the
// including file, or absolute with a leading "/") are merged first, the including file wins
public final class StyleManager {
    private StyleManager() {
    }

    public static ScreenStyle loadStyleDoc(String path) {
        return new ScreenStyle(load(path));
    }

    private static JsonObject load(String path) {
        JsonObject doc;
        try (InputStream in = StyleManager.class.getResourceAsStream("/assets/ae2" + path)) {
            if (in == null) throw new IllegalStateException("Missing screen style " + path);
            doc = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject merged = new JsonObject();
        if (doc.has("includes")) {
            String dir = path.substring(0, path.lastIndexOf('/') + 1);
            for (JsonElement inc : doc.getAsJsonArray("includes")) {
                String p = inc.getAsString();
                merge(merged, load(p.startsWith("/") ? p : dir + p));
            }
        }
        merge(merged, doc);
        merged.remove("includes");
        return merged;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonObject() && into.get(e.getKey()) instanceof JsonObject o) merge(o, e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }
}
