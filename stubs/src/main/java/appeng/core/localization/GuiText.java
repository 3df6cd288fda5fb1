// Stand-in for AE2's GuiText, a small working replacement: only what gravityintegration calls.
package appeng.core.localization;

import net.minecraft.network.chat.Component;

public enum GuiText {
    And, No, Priority, Produces, Substitute, With;

    public Component text() {
        return Component.m_237115_("gui.ae2." + name());
    }

    public String getLocal() {
        return text().getString();
    }
}
