// Stand-in for Minecraft's KeyboardHandler (the game is not rebuilt): the clipboard is a string.
package net.minecraft.client;

public class KeyboardHandler {
    public String hostClipboard = "";

    /**
     * Keeps the text in a field, while the game's KeyboardHandler puts it on the system clipboard.
     */
    public void m_90911_(String text) { // setClipboard
        hostClipboard = text;
    }
}
