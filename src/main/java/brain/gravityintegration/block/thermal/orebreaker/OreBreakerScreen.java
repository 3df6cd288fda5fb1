/*
 * Client screen for the ore breaker menu. It sets the background texture and info panel, then adds
 * slot frames that line up with the menu's input and output slots. It also adds a frameless 22x22
 * area around the tool slot and a progress bar drawn with the pickaxe texture from the tile's
 * progress.
 */
package brain.gravityintegration.block.thermal.orebreaker;

import cofh.core.client.gui.element.ElementSlot;
import cofh.core.util.helpers.GuiHelper;
import cofh.thermal.core.client.gui.ThermalGuiHelper;
import cofh.thermal.lib.client.gui.MachineScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class OreBreakerScreen extends MachineScreen<OreBreakerMenu> {

    public static final ResourceLocation PROG_PICKAXE = new ResourceLocation("gravityintegration", "textures/screen/elements/progress_pickaxe.png");
    public static final ResourceLocation TEXTURE = new ResourceLocation("gravityintegration", "textures/screen/ore_breaker.png");

    public OreBreakerScreen(OreBreakerMenu container, Inventory inv, Component titleIn) {

        super(container, inv, container.tile, titleIn);

        texture = TEXTURE;
        info = GuiHelper.generatePanelInfo("info.gravityintegration.ore_breaker");
        name = "pulverizer";
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Uses the same grid as the menu's input slots (x = 34 + 18j, y = 17 + 18i), so
                // each frame sits under a real slot.
                addElement(GuiHelper.createInputSlot(this, 34 + j * 18, 17 + i * 18, tile));
            }
        }
        // Pickaxe
        addElement(new ElementSlot(this, 90, 16) {
            @Override
            public void drawBackground(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) { }
        }.setSize(22, 22));
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                addElement(GuiHelper.createOutputSlot(this, 116 + j * 18, 17 + i * 18, tile));
            }
        }

        addElement(ThermalGuiHelper.createDefaultProgress(this, 90, 45, PROG_PICKAXE, tile));
    }
}
