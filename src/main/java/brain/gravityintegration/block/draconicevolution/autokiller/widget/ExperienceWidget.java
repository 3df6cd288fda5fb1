/*
 * Draws an experience bar like the vanilla one from the fluid in a tank. The amount becomes
 * experience points, then a level and the progress toward the next level. The bar fills in
 * proportion to that progress, and the level number sits centred above it with a dark outline. The
 * tank is read on every draw, so the bar follows it without being told.
 */
package brain.gravityintegration.block.draconicevolution.autokiller.widget;

import brain.gravityintegration.block.draconicevolution.autokiller.ExperienceUtil;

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
    // 绘制经验条
    int x = this.m_252754_() ;
    int y = this.m_252907_();

    RenderSystem.defaultBlendFunc();
    RenderSystem.enableDepthTest();
    int amount = tank.getFluidAmount();
    // Leftover fluid below EXP_TO_FLUID counts as nothing, the same as in the container's payout.
    int totalXp = amount / ExperienceUtil.EXP_TO_FLUID;
    int level = Math.min(ExperienceUtil.getTotalLevelFromXp(totalXp), Integer.MAX_VALUE);
    int remainder = (int) (totalXp - ExperienceUtil.getTotalXpFromLevel(level));
    int neededXp = ExperienceUtil.getNeededXpToNextLevel(level);

    // Fill is progress times width, less 1 for the end-cap column. For example, width 60 at half
    // progress gives 30 - 1 = 29 pixels.
    int fill = (int)((float)remainder / (float)neededXp * (float) this.f_93618_) - 1;
    // The empty track is drawn first as width-1 pixels plus one end-cap column taken from further
    // right in the texture. The fill row below repeats this, drawing the cap only once the fill
    // reaches width-1.
    guiGraphics.m_280398_(GUI_ICONS_LOCATION, x, y, 0, 0, 64, this.f_93618_ - 1, this.f_93619_, 256, 256);
    guiGraphics.m_280398_(GUI_ICONS_LOCATION, x + this.f_93618_ - 1, y, 0, 181, 64, 1, this.f_93619_, 256, 256);
    guiGraphics.m_280398_(GUI_ICONS_LOCATION, x, y, 0, 0, 69, fill, this.f_93619_, 256, 256);
    guiGraphics.m_280398_(GUI_ICONS_LOCATION, x + this.f_93618_ - 1, y, 0, 181, 69, fill == this.f_93618_ - 1 ? 1 : 0, this.f_93619_, 256, 256);

    Font font = Minecraft.m_91087_().f_91062_;
    String text = level + "";
    int xOffset = font.m_92895_(text) / 2;
    // Four black copies shifted one pixel left, right, down and up form the outline, and the last
    // coloured copy sits on top. The text sits height+3 pixels above the bar, centred by half its
    // font width.
    guiGraphics.drawString(font, text, x + this.f_93618_ / 2 + 1 - xOffset, (float) y - this.f_93619_ - 3.0F, 0, false);
    guiGraphics.drawString(font, text, x + this.f_93618_ / 2 - 1 - xOffset, (float) y - this.f_93619_ - 3.0F, 0, false);
    guiGraphics.drawString(font, text, x + this.f_93618_ / 2 - xOffset, (float) (y - this.f_93619_ - 3 + 1), 0, false);
    guiGraphics.drawString(font, text, x + this.f_93618_ / 2 - xOffset, (float) (y - this.f_93619_ - 3 - 1), 0, false);
    guiGraphics.drawString(font, text, x + this.f_93618_ / 2 - xOffset, (float) y - this.f_93619_ - 3.0F, 8453920, false);
  }

  @Override
  protected void m_168797_(@NotNull NarrationElementOutput output) {}
}
