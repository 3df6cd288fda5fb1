// Stand-in for CoFH Core's GuiHelper, a plain GUI helper: only what gravityintegration calls.
package cofh.core.util.helpers;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import cofh.core.client.gui.IGuiAccess;
import cofh.core.client.gui.element.ElementBase;
import cofh.core.client.gui.element.ElementSlot;
import cofh.thermal.lib.common.block.entity.Reconfigurable4WayBlockEntity;

public final class GuiHelper {
    // The panel text; lang files are not loaded here, so only its first line key is given.
    public static List<Component> generatePanelInfo(String key) {
        return List.of(Component.m_237115_(key + ".0"));
    }

    public static ElementBase createInputSlot(IGuiAccess gui, int x, int y, Reconfigurable4WayBlockEntity tile) {
        return new ElementSlot(gui, x, y).setTexture(new ResourceLocation("cofh_core", "textures/gui/elements/input_underlay_slot.png"));
    }

    public static ElementBase createOutputSlot(IGuiAccess gui, int x, int y, Reconfigurable4WayBlockEntity tile) {
        return new ElementSlot(gui, x, y).setTexture(new ResourceLocation("cofh_core", "textures/gui/elements/output_underlay_slot.png"));
    }
}
