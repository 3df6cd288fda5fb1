// Stand-in for Minecraft's Font (the game is not rebuilt): plain 6 px a character, 9 px a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int f_92714_ = 9; // lineHeight

    public int m_92895_(String text) { // width
        return text.length() * 6;
    }

    public List<FormattedCharSequence> m_92923_(FormattedText text, int width) { // split, at spaces
        List<FormattedCharSequence> out = new ArrayList<>();
        int max = Math.max(1, width / 6);
        for (String para : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ")) {
                // A word longer than the width is never broken and its line runs over; Minecraft's
                // splitter breaks such a word.
                if (line.length() > 0 && line.length() + 1 + word.length() > max) {
                    out.add(FormattedCharSequence.m_13714_(line.toString(), Style.f_131099_));
                    line.setLength(0);
                }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            out.add(FormattedCharSequence.m_13714_(line.toString(), Style.f_131099_));
        }
        return out;
    }
}
