// Stand-in for Minecraft's EditBox (the game is not rebuilt): holds and edits its text, drawing is recorded.
package net.minecraft.client.gui.components;

import java.util.function.BiFunction;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void m_94199_(int max) { // setMaxLength
        maxLength = max;
        if (value.length() > max) value = value.substring(0, max);
    }

    public void m_94144_(String text) { // setValue
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String m_94155_() { // getValue
        return value;
    }

    public void m_94164_(String text) { // insertText, at the end
        String v = value + text;
        value = v.length() > maxLength ? v.substring(0, maxLength) : v;
    }

    public void m_94149_(BiFunction<String, Integer, FormattedCharSequence> f) { // setFormatter: the raw value is recorded
    }

    /**
     * Checks only focus and appends at the end, where Minecraft also needs the box visible and
     * editable, filters characters and inserts at the cursor.
     */
    public boolean m_5534_(char c, int modifiers) { // charTyped
        if (!m_93696_()) return false;
        m_94164_(String.valueOf(c));
        return true;
    }

    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float pt) {
        g.log.add("editbox " + value + " " + m_252754_() + " " + m_252907_());
    }

    protected void m_168797_(NarrationElementOutput output) {
    }
}
