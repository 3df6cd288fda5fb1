/*
 * Client screen for the auto killer menu. It draws a fixed background texture and, in m_7856_,
 * adds an experience bar widget bound to the fluid tank of the container's tile. The widget's
 * position is computed from the screen offsets at the moment m_7856_ runs. The label pass is
 * overridden with an empty body and never calls the superclass, so nothing is drawn in that pass.
 */
package brain.gravityintegration.block.autokiller.base;

import brain.gravityintegration.block.autokiller.widget.ExperienceWidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class AutoKillerScreen extends AbstractContainerScreen<AutoKillerContainer> {
    private final ResourceLocation background = new ResourceLocation("gravityintegration", "textures/screen/auto_killer.png");

    public AutoKillerScreen(AutoKillerContainer container, Inventory inventory, Component component) {
        super(container, inventory, component);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The bar sits 92 pixels right and 76 pixels down from the screen's top-left offset and is
        // 64 wide by 3 tall. It reads the client copy of the tank on every frame.
        this.m_169394_(new ExperienceWidget(f_97732_.tile.getFluidTank(), this.f_97735_ + 92, this.f_97736_ + 76, 64, 3));
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // This runs after the superclass render, so anything it draws lands on top of the menu
        // contents.
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies the texture from its (0,0) corner, sized f_97726_ by f_97727_, so the image must
        // match the screen dimensions.
        graphics.m_280218_(background, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {

    }
}
