// Stand-in for Minecraft's GuiEventListener (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        return false;
    }

    default boolean m_5534_(char c, int modifiers) { // charTyped
        return false;
    }

    void m_93692_(boolean focused); // setFocused

    boolean m_93696_(); // isFocused
}
