// Stand-in for JEI's IDrawable (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
