// Stand-in for Minecraft's FormattedCharSequence (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSequence {
    String getString(); // host: the text this sequence shows

    static FormattedCharSequence m_13714_(String s, Style style) { return () -> s; } // forward
}
