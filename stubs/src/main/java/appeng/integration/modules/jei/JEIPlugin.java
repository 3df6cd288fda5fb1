// Stand-in for AE2's JEIPlugin, a small working replacement: only what gravityintegration calls.
package appeng.integration.modules.jei;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class JEIPlugin {
    public static void drawHoveringText(GuiGraphics guiGraphics, List<Component> textLines, int x, int y) {
        guiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, textLines, x, y);
    }
}
