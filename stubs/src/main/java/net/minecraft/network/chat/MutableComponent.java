// Stand-in for Minecraft's MutableComponent (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

// literal text, or a translation key with its arguments (no language is loaded: the key is the text)
public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public Object[] getArgs() { return args; } // host: the translation arguments

    @Override public String getString() {
        StringBuilder b = new StringBuilder(key != null ? key : text);
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }

    @Override public Style m_7383_() { return style; }

    public MutableComponent m_6270_(Style s) { style = s; return this; } // setStyle

    public MutableComponent m_130940_(ChatFormatting f) { return m_6270_(style.m_131140_(f)); } // withStyle

    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; } // append

    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); } // append
}
