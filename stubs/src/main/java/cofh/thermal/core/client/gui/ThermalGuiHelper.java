// Stand-in for Thermal's ThermalGuiHelper, a plain GUI helper: only what gravityintegration calls.
package cofh.thermal.core.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import cofh.core.client.gui.IGuiAccess;
import cofh.core.client.gui.element.ElementBase;
import cofh.thermal.lib.common.block.entity.Reconfigurable4WayBlockEntity;

public final class ThermalGuiHelper {
    // A 24x16 progress arrow: the empty half of the texture, then the full half as wide as the progress.
    public static ElementBase createDefaultProgress(IGuiAccess gui, int x, int y, ResourceLocation texture, Reconfigurable4WayBlockEntity tile) {
        return new ElementBase(gui, x, y) {
            @Override
            public void drawBackground(GuiGraphics g, int mouseX, int mouseY) {
                g.m_280218_(texture, gui.guiLeft() + posX, gui.guiTop() + posY, 0, 0, 24, 16);
                int w = tile.getScaledProgress(24);
                if (w > 0) g.m_280218_(texture, gui.guiLeft() + posX, gui.guiTop() + posY, 24, 0, w, 16);
            }
        }.setTexture(texture).setSize(24, 16);
    }
}
