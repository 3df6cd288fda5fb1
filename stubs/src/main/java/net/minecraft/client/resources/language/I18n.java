// Stand-in for Minecraft's I18n (the game is not rebuilt): no language is loaded, so a key stands for itself.
package net.minecraft.client.resources.language;

public class I18n {
    public static String m_118938_(String key, Object... args) { // get
        return key;
    }
}
