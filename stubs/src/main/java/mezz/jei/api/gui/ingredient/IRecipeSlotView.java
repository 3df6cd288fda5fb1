// Stand-in for JEI's IRecipeSlotView (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.gui.ingredient;

import net.minecraft.client.gui.GuiGraphics;

public interface IRecipeSlotView {
    void drawHighlight(GuiGraphics graphics, int color);
}
