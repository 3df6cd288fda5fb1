// Stand-in for Thermal's MachineScreen, a plain screen: only what gravityintegration calls.
package cofh.thermal.lib.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import cofh.core.client.gui.IGuiAccess;
import cofh.core.client.gui.element.ElementBase;
import cofh.thermal.lib.common.block.entity.Reconfigurable4WayBlockEntity;

// Draws its texture, then its elements (slots, progress).
public class MachineScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> implements IGuiAccess {
    protected ResourceLocation texture;
    protected List<Component> info;
    protected String name;
    protected final Reconfigurable4WayBlockEntity tile;
    protected final List<ElementBase> elements = new ArrayList<>();

    public MachineScreen(T menu, Inventory inv, Reconfigurable4WayBlockEntity tile, Component title) {
        super(menu, inv, title);
        this.tile = tile;
    }

    public ElementBase addElement(ElementBase element) {
        elements.add(element);
        return element;
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        g.m_280218_(texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        for (ElementBase element : elements) element.drawBackground(g, mouseX, mouseY);
    }

    public int guiLeft() {
        return f_97735_;
    }

    public int guiTop() {
        return f_97736_;
    }
}
