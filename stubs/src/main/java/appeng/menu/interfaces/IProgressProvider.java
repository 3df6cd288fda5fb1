// Stand-in for AE2's IProgressProvider, a small working replacement: only what gravityintegration calls.
package appeng.menu.interfaces;

public interface IProgressProvider {
    int getCurrentProgress();

    int getMaxProgress();
}
