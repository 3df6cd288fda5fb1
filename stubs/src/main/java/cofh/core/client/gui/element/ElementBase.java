// Stand-in for CoFH Core's ElementBase, a plain GUI element: only what gravityintegration calls.
package cofh.core.client.gui.element;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import cofh.core.client.gui.IGuiAccess;

// Draws its texture at its place in the GUI.
public class ElementBase {
    protected final IGuiAccess gui;
    protected final int posX;
    protected final int posY;
    protected int sizeX;
    protected int sizeY;
    protected ResourceLocation texture;

    public ElementBase(IGuiAccess gui, int posX, int posY) {
        this.gui = gui;
        this.posX = posX;
        this.posY = posY;
    }

    public ElementBase setSize(int sizeX, int sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        return this;
    }

    public ElementBase setTexture(ResourceLocation texture) {
        this.texture = texture;
        return this;
    }

    public void drawBackground(GuiGraphics g, int mouseX, int mouseY) {
        if (texture != null) g.m_280218_(texture, gui.guiLeft() + posX, gui.guiTop() + posY, 0, 0, sizeX, sizeY);
    }
}
