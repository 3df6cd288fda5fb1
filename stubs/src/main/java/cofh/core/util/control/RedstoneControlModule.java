// Stand-in for CoFH Core's RedstoneControlModule, a small working replacement: only what gravityintegration calls.
package cofh.core.util.control;

public class RedstoneControlModule {
    // The mode is the default one, "ignore redstone", and no panel changes it here: the machine may always run.
    public boolean getState() {
        return true;
    }
}
