// Stand-in for JEI's IFocusGroup (JEI is not rebuilt): the host never looks anything up, so no focus is set.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
