// Stand-in for JEI's IRecipeSlotsView (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
