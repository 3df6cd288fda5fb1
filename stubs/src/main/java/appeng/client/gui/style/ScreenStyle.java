// Stand-in for AE2's ScreenStyle, a small working replacement: only what gravityintegration calls.
package appeng.client.gui.style;

import appeng.client.Point;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

// reads a merged style document: "background", "images", "slots", "widgets"
public class ScreenStyle {
    private final JsonObject doc;

    public ScreenStyle(JsonObject doc) {
        this.doc = doc;
    }

    @Nullable
    public Blitter getBackground() {
        return doc.has("background") ? blitter(doc.getAsJsonObject("background")) : null;
    }

    public Blitter getImage(String id) {
        JsonObject o = entry("images", id);
        if (o == null) throw new IllegalArgumentException("Missing image " + id);
        return blitter(o);
    }

    // the i-th slot of a group: "grid" HORIZONTAL, VERTICAL or BREAK_AFTER_<n>COLS; without it all slots share the spot
    @Nullable
    public Point getSlotPosition(String semanticId, int index, int width, int height) {
        JsonObject o = entry("slots", semanticId);
        if (o == null) return null;
        Point p = position(o, width, height);
        String grid = o.has("grid") ? o.get("grid").getAsString() : "";
        int cols = grid.equals("HORIZONTAL") ? Integer.MAX_VALUE : grid.equals("VERTICAL") ? 1
                : grid.startsWith("BREAK_AFTER_") ? Integer.parseInt(grid.replaceAll("\\D", "")) : 0;
        return cols == 0 ? p : new Point(p.getX() + index % cols * 18, p.getY() + index / cols * 18);
    }

    @Nullable
    public Point getWidgetPosition(String id, int width, int height) {
        JsonObject o = entry("widgets", id);
        return o == null ? null : position(o, width, height);
    }

    @Nullable
    private JsonObject entry(String section, String id) {
        JsonObject s = doc.getAsJsonObject(section);
        return s != null && s.has(id) ? s.getAsJsonObject(id) : null;
    }

    private static Point position(JsonObject o, int width, int height) {
        int x = o.has("left") ? o.get("left").getAsInt() : o.has("right") ? width - o.get("right").getAsInt() : 0;
        int y = o.has("top") ? o.get("top").getAsInt() : o.has("bottom") ? height - o.get("bottom").getAsInt() : 0;
        return new Point(x, y);
    }

    // "texture": "guis/x.png" is ae2:textures/guis/x.png, "ns:path" is ns:textures/path; "srcRect": [u, v, w, h]
    private static Blitter blitter(JsonObject o) {
        String texture = o.get("texture").getAsString();
        int colon = texture.indexOf(':');
        ResourceLocation tex = new ResourceLocation(colon < 0 ? "ae2" : texture.substring(0, colon), "textures/" + texture.substring(colon + 1));
        JsonArray srcRect = o.getAsJsonArray("srcRect");
        return new Blitter(tex, srcRect.get(0).getAsInt(), srcRect.get(1).getAsInt(), srcRect.get(2).getAsInt(), srcRect.get(3).getAsInt());
    }
}
