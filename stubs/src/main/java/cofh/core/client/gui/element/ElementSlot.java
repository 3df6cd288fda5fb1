// Stand-in for CoFH Core's ElementSlot, a plain GUI element: only what gravityintegration calls.
package cofh.core.client.gui.element;

import net.minecraft.resources.ResourceLocation;

import cofh.core.client.gui.IGuiAccess;

public class ElementSlot extends ElementBase {
    public ElementSlot(IGuiAccess gui, int posX, int posY) {
        super(gui, posX, posY);
        setSize(18, 18).setTexture(new ResourceLocation("cofh_core", "textures/gui/elements/slot.png"));
    }
}
