/*
 * Displays the growth chamber container by painting a single background texture across the
 * screen's full area. Rendering delegates to the parent first and then calls m_280072_ with the
 * mouse position.
 */
package brain.gravityintegration.block.ae2.growth_chamber;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class GrowthChamberScreen extends AbstractContainerScreen<GrowthChamberContainer> {
    
    /**
     * The texture is loaded from the gravityintegration namespace at
     * textures/screen/me_grower.png.
     */
    private final ResourceLocation background = new ResourceLocation("gravityintegration", "textures/screen/me_grower.png");
    
    public GrowthChamberScreen(GrowthChamberContainer container, Inventory inventory, Component component) {
        super(container, inventory, component);
    }
    
    protected void m_7856_() {
        // Adds nothing beyond the parent's setup.
        super.m_7856_();
    }
    
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // Runs after the parent render, so its output is drawn over the slots and background.
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
    
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Draws the texture from its (0, 0) corner at the screen's f_97735_/f_97736_ origin, sized
        // f_97726_ by f_97727_.
        guiGraphics.m_280218_(this.background, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }
}
