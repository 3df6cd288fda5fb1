// Stand-in for JEI's IJeiHelpers (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
