// Stand-in for JEI's IRecipeSlotsView (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.gui.ingredient;

import java.util.List;

public interface IRecipeSlotsView {
    List<IRecipeSlotView> getSlotViews();
}
