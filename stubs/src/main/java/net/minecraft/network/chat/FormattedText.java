// Stand-in for Minecraft's FormattedText (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();

    static FormattedText m_130775_(String s) { return () -> s; } // of
}
