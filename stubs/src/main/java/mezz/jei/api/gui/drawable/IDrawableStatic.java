// Stand-in for JEI's IDrawableStatic (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
