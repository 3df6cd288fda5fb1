// Stand-in for Minecraft's GsonHelper (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    /**
     * A non-number throws Gson's exception, not JsonSyntaxException as in the game.
     */
    public static int m_13824_(JsonObject o, String key, int def) { return o.has(key) ? o.get(key).getAsInt() : def; } // getAsInt

    public static JsonObject m_13930_(JsonObject o, String key) { // getAsJsonObject
        if (!o.has(key) || !o.get(key).isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
        return o.getAsJsonObject(key);
    }

    public static JsonArray m_13933_(JsonObject o, String key) { // getAsJsonArray
        if (!o.has(key) || !o.get(key).isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray");
        return o.getAsJsonArray(key);
    }
}
