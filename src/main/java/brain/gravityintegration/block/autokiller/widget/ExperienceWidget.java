/*
 * Draws a vanilla-style experience bar for a fluid tank. Stored fluid is converted to experience
 * points, then split into a level and the progress within that level. The bar fills in proportion
 * to that progress, and the level number is printed above it. Everything is read from the tank on
 * each render and nothing is cached; narration output is left empty.
 */
package brain.gravityintegration.block.autokiller.widget;

import brain.gravityintegration.block.autokiller.ExperienceUtil;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

public class ExperienceWidget extends AbstractWidget {
    private static final ResourceLocation GUI_ICONS_LOCATION = new ResourceLocation("textures/gui/icons.png");
    private final FluidTank tank;

    public ExperienceWidget(FluidTank tank, int pX, int pY, int pWidth, int pHeight) {
        super(pX, pY, pWidth, pHeight, Component.m_237119_());
        this.tank = tank;
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        int posX = m_252754_();
        int posY = m_252907_();

        RenderSystem.defaultBlendFunc();

        RenderSystem.enableDepthTest();

        int expAmount = this.tank.getFluidAmount();
        // Integer division drops any leftover fluid that is less than one whole point.
        int totalXp = expAmount / ExperienceUtil.EXP_TO_FLUID;

        int currentLevel = Math.min(ExperienceUtil.getTotalLevelFromXp(totalXp), Integer.MAX_VALUE);
        // Progress is the points remaining after paying for every full level already reached.
        int progressXp = (int) (totalXp - ExperienceUtil.getTotalXpFromLevel(currentLevel));
        int neededXp = ExperienceUtil.getNeededXpToNextLevel(currentLevel);
        // Progress is taken as a fraction of the points needed for the next level, scaled to the
        // width, minus one pixel. For example, width 64 at half progress gives 32 - 1 = 31.
        int fillWidth = (int) ((float) progressXp / (float) neededXp * this.f_93618_) - 1;

        // The empty bar is drawn in two pieces: the first width-1 columns from row v 64 at u 0,
        // then a single final column taken from u 181 to close the right edge.
        guiGraphics.m_280398_(GUI_ICONS_LOCATION, posX, posY, 0, 0, 64, this.f_93618_ - 1, this.f_93619_, 256, 256);
        guiGraphics.m_280398_(GUI_ICONS_LOCATION, posX + this.f_93618_ - 1, posY, 0, 181, 64, 1, this.f_93619_, 256, 256);

        // The filled bar uses row v 69 in the same way. Its closing column is drawn only when the
        // fill reaches width-1, which is when the bar is full.
        guiGraphics.m_280398_(GUI_ICONS_LOCATION, posX, posY, 0, 0, 69, fillWidth, this.f_93619_, 256, 256);
        guiGraphics.m_280398_(GUI_ICONS_LOCATION, posX + this.f_93618_ - 1, posY, 0, 181, 69, fillWidth == this.f_93618_ - 1 ? 1 : 0, this.f_93619_, 256, 256);

        Font font = Minecraft.m_91087_().f_91062_;
        String string = "" + currentLevel;
        // The level text is centred on the bar by shifting it left by half its rendered width.
        int halfTextWidth = font.m_92895_(string) / 2;

        // Black outline around the level number
        guiGraphics.drawString(font, string, posX + this.f_93618_ / 2 + 1 - halfTextWidth, posY - this.f_93619_ - 3, 0, false);
        guiGraphics.drawString(font, string, posX + this.f_93618_ / 2 - 1 - halfTextWidth, posY - this.f_93619_ - 3, 0, false);
        guiGraphics.drawString(font, string, posX + this.f_93618_ / 2 - halfTextWidth, posY - this.f_93619_ - 3 + 1, 0, false);
        guiGraphics.drawString(font, string, posX + this.f_93618_ / 2 - halfTextWidth, posY - this.f_93619_ - 3 - 1, 0, false);

        // The coloured copy is drawn last so it sits over the four offset black copies. All copies
        // sit height+3 pixels above the bar.
        guiGraphics.drawString(font, string, posX + this.f_93618_ / 2 - halfTextWidth, posY - this.f_93619_ - 3, 8453920, false);
    }

    @Override
    protected void m_168797_(@NotNull NarrationElementOutput output) {

    }
}
