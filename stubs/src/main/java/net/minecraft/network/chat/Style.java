// Stand-in for Minecraft's Style (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class)); // EMPTY
    private final Set<ChatFormatting> formats;

    private Style(Set<ChatFormatting> formats) {
        this.formats = formats;
    }

    /**
     * RESET is simply added to the set here, while the game returns EMPTY for it.
     */
    public Style m_131140_(ChatFormatting f) { // applyFormat
        EnumSet<ChatFormatting> s = EnumSet.noneOf(ChatFormatting.class);
        s.addAll(formats);
        if (f.m_126661_()) s.removeIf(ChatFormatting::m_126661_);
        s.add(f);
        return new Style(s);
    }

    public Set<ChatFormatting> formats() { return formats; }
}
